/*
 * Keeps an EditText from opening the soft keyboard on focus and can open the keyboard on request.
 * hideSoftInput picks an API-level-dependent EditText method and calls it through reflection with
 * false. When no method applies, or the reflective call fails, it sets the input type to TYPE_NULL
 * instead. showSoftInput asks the InputMethodManager to show the keyboard for the field.
 */
package com.seldelix.new_camera_18.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    public static void hideSoftInput(EditText editText){
        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus and API 14–15 use setSoftInputShownOnFocus.
        // Older levels leave the name null and fall to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod only finds public methods, and any lookup or invocation failure falls
                // back to TYPE_NULL. That fallback also suppresses the keyboard, but it changes
                // the field's input type.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText editText){
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
