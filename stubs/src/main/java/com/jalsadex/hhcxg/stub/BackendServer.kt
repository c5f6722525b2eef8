// Stand-in for the app's back-end server: a small loopback HTTP server (JDK com.sun.net.httpserver)
// serving the API of com.jalsadex.hhcxg.api.base.ApiService from stubs/server-data.json.
package com.jalsadex.hhcxg.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class BackendServer(dataFile: String = "stubs/server-data.json", port: Int = -1) {
    private val gson = Gson()
    private val data = gson.fromJson(File(dataFile).readText(), JsonObject::class.java)
    private val inviters = data.getAsJsonObject("inviters")
    val users = HashMap<String, String>()     // access key -> user id
    private val devices = HashMap<String, String>()   // device id -> access key
    private val binds = HashMap<String, String>()     // user id -> invite code
    val events = ArrayList<Map<String, String?>>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), if (port < 0) data["port"].asInt else port), 0)
    val url get() = "http://localhost:${http.address.port}/"

    init {
        http.createContext("/") { ex ->
            val raw = listOfNotNull(ex.requestURI.rawQuery, ex.requestBody.readBytes().toString(Charsets.UTF_8)).joinToString("&")
            val p = raw.split('&').filter { '=' in it }.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val answer = answer(ex.requestURI.path, p, ex.requestHeaders.getFirst("accessKey"))
            val body = gson.toJson(answer ?: fail("not found")).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(if (answer == null) 404 else 200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun ok(result: Any?) = mapOf("code" to 0, "message" to "", "result" to result)

    private fun fail(message: String) = mapOf("code" to 1, "message" to message)

    // Requests are handled one at a time on the server's thread.
    private fun answer(path: String, p: Map<String, String>, key: String?): Any? = when (path) {
        "/app/mj" -> ok(data["mj"])
        "/app/config" -> ok(data["config"])
        "/user/register" -> {
            val device = p["deviceId"].orEmpty()
            val k = devices[device] ?: UUID.randomUUID().toString().also {
                users[it] = (10001 + users.size).toString()
                if (device.isNotEmpty()) devices[device] = it
            }
            ok(mapOf("accessKey" to k, "userId" to users[k]))
        }
        "/user/master/info" -> ok(inviters[p["code"].orEmpty()])
        "/user/master/bind" -> {
            val user = users[key]
            val code = p["code"].orEmpty()
            when {
                user == null -> fail("请先登录")
                !inviters.has(code) -> fail("邀请码无效")
                binds.containsKey(user) -> fail("已绑定过邀请人")
                else -> ok(mapOf("isSuccess" to true, "inviteAmount" to data["inviteAmount"])).also { binds[user] = code }
            }
        }
        "/event/upload" -> ok(null).also { events += mapOf("deviceId" to p["deviceId"], "playType" to p["playType"]) }
        "/event/list" -> ok(events)
        "/sa" -> ok(null)
        else -> null
    }
}

/** Runs the server on the port of the data file (or the first argument) until stopped. */
fun main(args: Array<String>) {
    val server = BackendServer(port = args.firstOrNull()?.toInt() ?: -1).start()
    println("back-end stand-in at ${server.url}")
}
