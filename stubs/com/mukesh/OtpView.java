/*
 * Stand-in for the OtpView library's com.mukesh.OtpView: an EditText for a code of OtpItemCount
 * digits (from the layout, 4 when not given) that takes no more than that and tells its listener
 * when the last one is typed.
 */
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText
{
    private int itemCount = 4;
    private OnOtpCompletionListener listener;

    public OtpView(Context context)
    {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs)
    {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
        {
            if ("OtpItemCount".equals(attrs.getAttributeName(i)))
            {
                itemCount = attrs.getAttributeIntValue(i, itemCount);
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == itemCount)
        {
            listener.onOtpCompleted(text.toString());
        }
    }
}
