/*
 * Holds one so instance, created when the object loads, and returns it from a().
 */
package com.bytedance.novel

import com.bytedance.novel.proguard.so

object b {

    private val b = so()

    fun a(): so {
        return b
    }
}
