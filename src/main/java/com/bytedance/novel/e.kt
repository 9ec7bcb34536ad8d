/*
 * Tracks whether a docker has been attached and gates opening a uri on it. The second a() attaches
 * only on its first call and then sets c. The synchronized a() ignores every request until c is
 * set.
 */
package com.bytedance.novel

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.bytedance.novel.data.source.DataSource
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.proguard.id

object e {

    private var b: Boolean = false
    private var c: Boolean = false

    fun a(): Boolean {
        return b
    }

    fun b(): Boolean {
        return c
    }

    // attaches the docker only once
    fun a(docker: Docker, app: Context) {
        if (c) return
        Docker.attachDocker(docker, app)
        com.bytedance.novel.c.a()
        // Set only after both calls above return, so a throw there leaves later attach attempts
        // open.
        c = true
    }

    @Synchronized
    fun a(context: Context, uri: Uri, bundle: Bundle?, source: DataSource?) {
        // Requests made before attachment are dropped without any signal to the caller.
        if (!c) {
            return
        }
        id().a(context, uri, bundle, source)
    }
}
