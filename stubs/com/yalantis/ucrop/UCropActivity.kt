/*
 * Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop), which no reachable registry
 * serves: it takes the options the app sends with uCrop's extra names, cuts the picture at InputUri
 * to the centre of the AspectRatioX:AspectRatioY ratio, scales it down to fit MaxSizeX x MaxSizeY,
 * writes it as JPEG at CompressionQuality to OutputUri and returns RESULT_OK with OutputUri, or
 * RESULT_CANCELED when the picture cannot be read. It shows no cropping controls.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.InputStream

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>("$PREFIX.InputUri")
        val output = intent.getParcelableExtra<Uri>("$PREFIX.OutputUri")
        val source = input?.let { open(it)?.use(BitmapFactory::decodeStream) }
        if (source == null || output == null) {
            setResult(RESULT_CANCELED)
            return finish()
        }
        val ratio = intent.getFloatExtra("$PREFIX.AspectRatioX", 0f) / intent.getFloatExtra("$PREFIX.AspectRatioY", 1f)
        var width = source.width
        var height = source.height
        if (ratio > 0f) {
            if (width > height * ratio) width = (height * ratio).toInt() else height = (width / ratio).toInt()
        }
        val cut = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, maxOf(width, 1), maxOf(height, 1))
        val maxX = intent.getIntExtra("$PREFIX.MaxSizeX", 0).takeIf { it > 0 } ?: cut.width
        val maxY = intent.getIntExtra("$PREFIX.MaxSizeY", 0).takeIf { it > 0 } ?: cut.height
        val scale = minOf(1f, maxX.toFloat() / cut.width, maxY.toFloat() / cut.height)
        val result = Bitmap.createScaledBitmap(cut, maxOf((cut.width * scale).toInt(), 1), maxOf((cut.height * scale).toInt(), 1), true)
        (if (output.scheme == "file") File(output.path!!).outputStream() else contentResolver.openOutputStream(output))?.use {
            result.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra("$PREFIX.CompressionQuality", 90), it)
        }
        setResult(RESULT_OK, Intent().putExtra("$PREFIX.OutputUri", output))
        finish()
    }

    private fun open(uri: Uri): InputStream? =
        if (uri.scheme == "file") File(uri.path!!).inputStream() else contentResolver.openInputStream(uri)

    companion object {
        private const val PREFIX = "com.yalantis.ucrop"
    }
}
