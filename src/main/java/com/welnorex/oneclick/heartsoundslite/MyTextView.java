/*
 * A TextView that sets the bundled yekan font in each of its three constructors, so it shows that
 * font whether built from code or inflated from XML.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView
{
  public MyTextView(Context paramContext)
  {
    super(paramContext);
    applyFont();
  }

  public MyTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    applyFont();
  }

  public MyTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    applyFont();
  }

  /**
   * Each call loads a fresh Typeface from assets; the private method runs once per constructor.
   */
  private void applyFont()
  {
    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/yekan.ttf"));
  }
}
