/*
 * Builds Retrofit services on OkHttp with 15-second read and connect timeouts and Gson JSON
 * conversion. imageProcessApi is built once, on first access.
 */
package com.sy.lib_image_processing.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 图像处理Api
 */
val imageProcessApi: ImageProcessApi by lazy {
    val client = OkHttpClient.Builder()
    client.readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
    client.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
    // The base URL comes from the imageApi.baseUrl system property when it is set; it is read only
    // once, so later changes to the property do not reach the cached instance.
    return@lazy Retrofit.Builder()
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create())
        // -DimageApi.baseUrl=http://127.0.0.1:PORT/ points it at the stand-in server in stubs/.
        .baseUrl(System.getProperty("imageApi.baseUrl", "https://api.textin.com/"))
        .build()
        .create(ImageProcessApi::class.java)
}

/**
 * Builds a new client and service on every call, for whichever interface T is given.
 */
inline fun <reified T> createApi(baseUrl: String): T {
    val client = OkHttpClient.Builder()
    client.readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
    client.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
    return Retrofit.Builder()
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build()
        .create(T::class.java)
}
