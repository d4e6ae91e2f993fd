/*
 * This TextInputEditText clears its text when the end drawable is tapped. When a touch is lifted
 * outside its visible rectangle, it drops focus and hides the keyboard. The init block attaches
 * ClearIconTextWatcher, which strips the drawables once the text is empty, and the touch listener.
 * Every editor action is passed on as Done.
 */
package io.talbevo.sdk

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText

class TextFieldEditText(context: ContextThemeWrapper) : TextInputEditText(context, null, 0) {
    companion object {
        fun handleClearTouch(
            textField: TextFieldEditText,
            context: Context,
            v: View,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right drawable; without one, a clear tap cannot happen.
                if (textField.compoundDrawables[2] != null) {
                    val clearDrawableBounds = textField.compoundDrawables[2].bounds
                    val location = IntArray(2)
                    textField.getLocationOnScreen(location)
                    // Subtracting the view's screen position from the raw coordinates gives
                    // view-local positions; for example, rawX 500 with the view at x 100 gives
                    // touchX 400.
                    val touchX = event.rawX.toInt() - location[0]
                    val touchY = event.rawY.toInt() - location[1]
                    // The hit area is the drawable's width just inside the right padding, between
                    // the top and bottom padding. With width 600, drawable 48 and paddingRight 16,
                    // touchX from 536 to 584 counts.
                    if (touchX >= textField.width - clearDrawableBounds.width() - textField.paddingRight && touchX <= textField.width - textField.paddingRight && touchY >= textField.paddingTop && touchY <= textField.height - textField.paddingBottom) {
                        textField.setText("")
                        return true
                    }
                }
                // Check if the touch event is outside of the text field
                val textInputLayoutRect = Rect()
                // The global visible rect is in screen coordinates, so it is checked against the
                // raw touch position, not the local one.
                textField.getGlobalVisibleRect(textInputLayoutRect)
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                if (!textInputLayoutRect.contains(x, y)) {
                    textField.clearFocus()
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(textField.windowToken, 0)
                    val imm = textField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(textField.windowToken, 0)
                }
            }
            // Returning false lets the EditText's own touch handling run, so only a clear tap
            // consumes the event.
            return false
        }
    }

    init {
        addTextChangedListener(ClearIconTextWatcher(this))
        setOnTouchListener { view, event -> handleClearTouch(this, context, view, event) }
    }

    /**
     * Whatever action the keyboard sends, the superclass receives IME_ACTION_DONE instead.
     */
    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
