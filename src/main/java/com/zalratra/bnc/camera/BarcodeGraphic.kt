/*
 * Overlay graphic for one detected barcode. updateItem stores the latest result and asks the
 * overlay to redraw. draw maps the bounding box from frame to view coordinates, outlines it in
 * green and writes the raw value on its bottom edge.
 */
package com.zalratra.bnc.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.android.gms.vision.barcode.Barcode

/**
 * Draws a found barcode's bounds and value on the overlay.
 */
class BarcodeGraphic(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {
    /**
     * Volatile so that a value set on another thread is seen by draw, which reads it once into a
     * local.
     */
    @Volatile
    var barcode: Barcode? = null
        private set

    private val rectPaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4.0f
    }
    private val textPaint = Paint().apply {
        color = Color.GREEN
        textSize = 36.0f
    }

    fun updateItem(barcode: Barcode) {
        this.barcode = barcode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        val barcode = barcode ?: return
        val box = barcode.boundingBox
        val rect = RectF(translateX(box.left.toFloat()), translateY(box.top.toFloat()),
            translateX(box.right.toFloat()), translateY(box.bottom.toFloat()))
        // For the front camera translateX mirrors x, so left can exceed right; sort restores the
        // corner order before drawing.
        rect.sort()
        canvas.drawRect(rect, rectPaint)
        canvas.drawText(barcode.rawValue ?: "", rect.left, rect.bottom, textPaint)
    }
}
