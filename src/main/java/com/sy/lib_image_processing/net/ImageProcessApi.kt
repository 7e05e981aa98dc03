/*
 * Declares the image-processing service's endpoints as Retrofit suspend functions, each posting
 * the caller's request body as given. Every call sends the app id and secret code as headers and
 * decodes a BaseResult whose result is a BaseImageResult, except manipulation detection, which
 * yields a ManipulationDetectionResult. Optional settings travel as query parameters, and Retrofit
 * leaves out any query whose argument is null, so the nullable defaults send nothing and leave
 * those settings to the server.
 */
package com.sy.lib_image_processing.net

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ImageProcessApi {

    /**
     * The body goes out unchanged, so the caller's RequestBody decides the content type.
     */
    @POST("ai/service/v1/demoire")
    suspend fun moireRemove(
        @Header("x-ti-app-id") xTiAppId: String,
        @Header("x-ti-secret-code") xTiSecretCode: String,
        @Body requestBody: RequestBody
    ): BaseResult<BaseImageResult>

    /**
     * With category left null no query is sent; passing 2 or 3 selects a check as the inline
     * comment says.
     */
    @POST("ai/service/v1/manipulation_detection")
    suspend fun manipulationDetection(
        @Header("x-ti-app-id") xTiAppId: String,
        @Header("x-ti-secret-code") xTiSecretCode: String,
        @Body requestBody: RequestBody,
        //图片类型：传数字2表示图像翻拍检测，传数字3表示图像篡改检测
        @Query("category")
        category: Int? = null
    ): BaseResult<ManipulationDetectionResult>

    //支持手机、照片的水印去除与文字擦除，优化多场景拍照文档校正，支持原生版式排版还原；解决上下颠倒、折叠、不平整、旋转、图像模糊等拍照问题，提升光线、去除阴影，图像降噪，照片具备打印输出的效果。

    @POST("ai/service/v1/handwritten_erase")
    suspend fun handwrittenErase(
        @Header("x-ti-app-id") xTiAppId: String,
        @Header("x-ti-secret-code") xTiSecretCode: String,
        @Body requestBody: RequestBody,
        //是否需要进行图像切边    1 需要切边（默认） 2 不切边
        @Query("crop")
        crop: Int = 1,
        //指定裁切轮廓点， {x,y}为坐标点表示语法，外层接收列表格式表示轮廓点顺序和顶点数量，如 [{x1, y1}, {x2, y2}, {x3, y3}, {x4, y4}]
        @Query("crop_position")
        cropPosition: String? = null,
        //进行图像切边处理返回图片的方向。默认值为4 1: 水平方向 2: 顺时针旋转90度 3: 顺时针旋转180度 (上下颠倒) 4: 顺时针旋转270度
        @Query("doc_direction")
        docDirection: Int = 4,
        //指定mask分割图掩码轮廓点，可传入多个轮廓，语法与crop_position相同
        @Query("mask_position")
        maskPosition: String? = null,
        //图像矫正 1: 开启（默认） 2: 关闭
        @Query("dewarp")
        dewarp: Int = 1,
        //图像二值化处理 1: 开启（默认） 2: 关闭
        @Query("binarization")
        binarization: Int = 1,
        //指定返回图片的格式，默认为jpg格式，可取值 jpg,png,bmp
        @Query("output_image_format")
        outputImageFormat: String? = null,

        ): BaseResult<BaseImageResult>


    //去水印
    @POST("ai/service/v1/image/watermark_remove")
    suspend fun watermarkRemove(
        @Header("x-ti-app-id") xTiAppId: String,
        @Header("x-ti-secret-code") xTiSecretCode: String,
        @Body requestBody: RequestBody
    ): BaseResult<BaseImageResult>

}
