package com.briderix.pie.ui

import android.content.Context
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.CdnReq
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.di.AppModule
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL

/**
 * The order lines (server addresses) the app may use: the current one and the CDN domains the
 * server lists. The chosen line is kept in the preferences ("server_cdn_select", read when the
 * app builds its backend client); listeners hear the chosen line with its measured ping.
 */
object LineSelector {

    /** Told the chosen line, its ping in ms (0 when it did not answer) and its label. */
    interface LineSelectListener {
        fun onLineSelected(ping: Long, url: String, lineSelectNumber: String)
    }

    private val listeners = ArrayList<LineSelectListener>()
    private val lines = ArrayList<String>()
    private var selectedIndex = 0

    /** The lines known so far (the current one first). */
    @JvmStatic
    fun lines(): List<String> = lines.toList()

    /** The index of the chosen line in [lines]. */
    @JvmStatic
    fun selected(): Int = selectedIndex

    @JvmStatic
    fun addListener(listener: LineSelectListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /**
     * Starts with the line [saved] (the stored choice; empty: the app's configured address)
     * shown as [label], measures it and asks the server for its other lines.
     */
    @JvmStatic
    fun select(saved: String?, label: String) {
        val current = if (saved.isNullOrEmpty()) currentBaseUrl() else saved
        lines.clear()
        lines.add(current)
        selectedIndex = 0
        measure(current, label)
        loadLines()
    }

    /** Chooses line [index] of [lines]: it is stored for the next start and measured. */
    @JvmStatic
    fun select(context: Context, index: Int) {
        if (index !in lines.indices) return
        selectedIndex = index
        val url = lines[index]
        MyApp.appComponent.sharedPreferences().edit().putString(AppModule.SELECTED_LINE_KEY, url).apply()
        measure(url, "下单线路${index + 1}")
    }

    private fun currentBaseUrl(): String =
        MyApp.appComponent.retrofit().baseUrl().toString()

    private fun loadLines() {
        RxUtils.runAsync(Runnable {
            try {
                val response = MyApp.appComponent.dataService().queryCdnDomain(CdnReq().toApiRequest()).execute()
                val domains = response.body()?.body?.data?.cdnDomainNames ?: return@Runnable
                RxUtils.post(Runnable {
                    domains.filter { it.isNotEmpty() && !lines.contains(it) }.forEach { lines.add(it) }
                })
            } catch (e: Exception) {
                // no other lines: the current one stays the only choice
            }
        })
    }

    private fun measure(url: String, label: String) {
        Observable.fromCallable { ping(url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ms -> listeners.toList().forEach { it.onLineSelected(ms, url, label) } }, {})
    }

    /** The time [url] takes to answer a request, in ms; 0 when it does not answer. */
    private fun ping(url: String): Long {
        val start = System.nanoTime()
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.requestMethod = "HEAD"
            connection.responseCode
            connection.disconnect()
            maxOf(1L, (System.nanoTime() - start) / 1_000_000)
        } catch (e: Exception) {
            0L
        }
    }
}
