/*
 * Checks a local image and sends image bytes to remote processing endpoints, reporting results as
 * Flows of ImageProcessState values instead of throwing. The ByteArray extensions go through
 * imageProcess: it fetches a secret string and splits it with SecretkeyUtils.formatKey. The first
 * two parts and the bytes, sent as an octet-stream body, go to the API, and the Base64 image in
 * the reply is decoded to an ImageBitmap. checkImageFlow emits Start, then either an Error or the
 * raw bytes, so callers must check the type of each emitted value.
 */
package com.sy.lib_image_processing.ext

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import androidx.compose.ui.graphics.asImageBitmap

import com.sy.lib_image_processing.net.ManipulationDetectionResult
import com.sy.lib_image_processing.net.imageProcessApi
import com.sy.lib_secretkey.SecretkeyUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ByteArray.watermarkRemove(): Flow<Any?> {
    // array[0] and array[1] are the first two parts from formatKey; imageProcess only calls this
    // lambda when there are at least two.
    return imageProcess { array ->
        val response = imageProcessApi.watermarkRemove(
            array[0],
            array[1],
            this.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        if (response.code == 200) {
            val image = response.result.image
            val decodeBytes = Base64.decode(image, Base64.DEFAULT)
            // If the decoded bytes are not an image, this bitmap is null and the next call throws;
            // the catch in imageProcess then turns that into an Error state.
            val bitmap = BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
            val imageBitmap = bitmap.asImageBitmap()
            flowOf(ImageProcessState.Success(imageBitmap))
        } else {
            // Any code other than 200 skips decoding and reports the code, for example "错误码500".
            flowOf(ImageProcessState.Error("图片处理失败：错误码${response.code}"))
        }
    }
}

suspend fun ByteArray.moireRemove(): Flow<Any?> {
    return imageProcess { array ->
        val response = imageProcessApi.moireRemove(
            array[0],
            array[1],
            this.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        if (response.code == 200) {
            val image = response.result.image
            val decodeBytes = Base64.decode(image, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
            val imageBitmap = bitmap.asImageBitmap()
            flowOf(ImageProcessState.Success(imageBitmap))
        } else {
            flowOf(ImageProcessState.Error("图片处理失败：错误码${response.code}"))
        }
    }
}

suspend fun ByteArray.handwrittenErase(): Flow<Any?> {
    return imageProcess { array ->
        val response = imageProcessApi.handwrittenErase(
            array[0],
            array[1],
            this.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        if (response.code == 200) {
            val image = response.result.image
            val decodeBytes = Base64.decode(image, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
            val imageBitmap = bitmap.asImageBitmap()
            flowOf(ImageProcessState.Success(imageBitmap))
        } else {
            flowOf(ImageProcessState.Error("图片处理失败：错误码${response.code}"))
        }
    }
}

suspend fun ByteArray.manipulationDetection(): Flow<Any?> {
    return imageProcess { array ->
        val response = imageProcessApi.manipulationDetection(
            array[0],
            array[1],
            this.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        if (response.code == 200) {
            // The safe casts and calls turn a missing result, image_property or ps into a null
            // image, which leads to the structure Error below.
            val image = (response.result as ManipulationDetectionResult?)?.image_property?.ps?.image
            if (image != null) {
                val decodeBytes = Base64.decode(image, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
                // A null bitmap falls through to the elvis branch and yields a decode-failure
                // Error instead of throwing.
                bitmap?.asImageBitmap()?.let { imageBitmap ->
                    val isTampered =
                        response.result.image_property?.ps?.is_tampered == true
                    flowOf(ImageProcessState.Success(PsData(imageBitmap, isTampered)))
                } ?: flowOf(ImageProcessState.Error("图片解码失败"))
            } else {
                // This branch runs only when the code is 200, so the message always takes its
                // "返回数据结构异常" form.
                flowOf(ImageProcessState.Error("图片处理失败：${if (response.code != 200) "错误码${response.code}" else "返回数据结构异常"}"))
            }
        } else {
            flowOf(ImageProcessState.Error("图片处理失败：${if (response.code != 200) "错误码${response.code}" else "返回数据结构异常"}"))
        }
    }
}

/**
 * 先取秘钥并解析，再交给 netWorkDo 发起请求，异常统一转成 Error 状态
 */
suspend fun imageProcess(
    netWorkDo: suspend (Array<String>) -> Flow<Any?>
): Flow<Any?> {
    // getSecretkey runs when imageProcess is called, not when the flow is collected, so an
    // exception from it reaches the caller and not the catch below.
    return flowOf(getSecretkey()).flatMapConcat {
        SecretkeyUtils.formatKey(it).let { array ->
            if (array.size < 2) return@flatMapConcat flowOf(ImageProcessState.Error("秘钥解析出错"))
            netWorkDo(array)
        }

    }.catch {
        // catch only sees exceptions from upstream: formatKey, the request and the decoding inside
        // netWorkDo.
        it.message?.let {
            log(it)
        }
        // If the exception has no message, the template inserts "null".
        emit(ImageProcessState.Error("图片处理异常: ${it.message}"))
    }
}

/**
 * 获取图片秘钥
 */
suspend fun getSecretkey(): String {
    // first() suspends until the secret flow emits once and takes only that value.
    return SecretkeyUtils.getSecretValueByKey("Textln_scan", "").first()
}

/**
 * 按键名获取秘钥
 * @param keyName String
 * @return Flow<String>
 */
fun getSecretkeyByName(keyName: String): Flow<String> {
    // Returns the flow without collecting it, so the lookup runs only when the caller collects.
    return SecretkeyUtils.getSecretValueByKey(keyName, "")
}

fun checkImageFlow(uri: String, context: Context): Flow<Any> = flow {
    emit(ImageProcessState.Start)
    val uri = Uri.parse(uri)
    val imageSize = uri.findFileSize(context)
    log("watermarkRemove: 图片大小:${imageSize.byteToFitMemorySize()}")
    //大于10M 不给上传
    if (imageSize > 10.MB) {
        emit(ImageProcessState.Error("图片大小不超过10M"))
        return@flow
    }
    //图片的尺寸也需要看一下，不要飞了
    val options = BitmapFactory.Options()
    // With inJustDecodeBounds set, only the header is read to fill outWidth, outHeight and
    // outMimeType, and no pixels are allocated.
    context.contentResolver.openInputStream(uri!!)?.use { stream ->
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)
        log("watermarkRemove: 图片尺寸:${options.outWidth},${options.outHeight}  ${options.outMimeType}")
        options.inJustDecodeBounds = false
    }
    //对输出的图片拍下尺寸，规定图片尺寸不能小于20乘以20，大于10000乘以10000
    if (options.outWidth < 20 || options.outHeight < 20 || options.outWidth > 10000 || options.outHeight > 10000) {
        emit(ImageProcessState.Error("图片尺寸不符"))
        return@flow
    }
    // A new stream is opened because the bounds pass used up the first one.
    val readBytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    if (readBytes == null || readBytes.isEmpty()) {
        emit(ImageProcessState.Error("图片读取失败"))
    } else {
        // The raw ByteArray is emitted as is, which is why the flow is typed Flow<Any>.
        emit(readBytes)
    }
}
