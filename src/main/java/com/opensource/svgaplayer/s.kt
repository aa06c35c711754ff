/*
 * Holds one BitmapFactory.Options created at load; every call to a() returns that same shared
 * instance.
 */
@file:JvmName("s")

package com.opensource.svgaplayer

import android.graphics.BitmapFactory

private val a: BitmapFactory.Options = BitmapFactory.Options()

fun a(): BitmapFactory.Options = a
