package com.welnorex.oneclick.heartsoundslite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider after each RecyclerView child. A VERTICAL orientation
 * selects the row case, with a line under each child.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration
{
  private static final int[] ATTRS = new int[1];
  private Drawable divider;
  private int orientation;

  static
  {
    ATTRS[0] = android.R.attr.listDivider;
  }

  /**
   * Reads the divider drawable from the current theme. The TypedArray is recycled once the
   * drawable is taken. Orientation is fixed at VERTICAL.
   */
  public DividerDecoration(Context paramContext)
  {
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(ATTRS);
    this.divider = localTypedArray.getDrawable(0);
    localTypedArray.recycle();
    this.orientation = LinearLayoutManager.VERTICAL;
  }

  @Override
  public final void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView)
  {
    if (this.orientation == LinearLayoutManager.VERTICAL)
    {
      // The divider is inset 60 px from each padded edge. Example: width 1080 with no padding
      // draws it from x=60 to x=1020.
      int left = paramRecyclerView.getPaddingLeft() + 60;
      int right = paramRecyclerView.getWidth() - paramRecyclerView.getPaddingRight() - 60;
      int childCount = paramRecyclerView.getChildCount();
      for (int index = 0; index < childCount; index++)
      {
        View localView = paramRecyclerView.getChildAt(index);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)localView.getLayoutParams();
        // The line starts just under the child's bottom margin and is as tall as the drawable's
        // intrinsic height.
        int top = localView.getBottom() + layoutParams.bottomMargin;
        int bottom = top + this.divider.getIntrinsicHeight();
        this.divider.setBounds(left, top, right, bottom);
        this.divider.draw(paramCanvas);
      }
    }
    else
    {
      int top = paramRecyclerView.getPaddingTop();
      int bottom = paramRecyclerView.getHeight() - paramRecyclerView.getPaddingBottom();
      int childCount = paramRecyclerView.getChildCount();
      for (int index = 0; index < childCount; index++)
      {
        View localView = paramRecyclerView.getChildAt(index);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)localView.getLayoutParams();
        int left = localView.getRight() + layoutParams.rightMargin;
        int right = left + this.divider.getIntrinsicHeight();
        this.divider.setBounds(left, top, right, bottom);
        this.divider.draw(paramCanvas);
      }
    }
  }

  /**
   * Reserves room for the divider below each item, or to its right in the other orientation, so
   * the line does not overlap the next child.
   */
  @Override
  public final void getItemOffsets(Rect paramRect, int paramInt, RecyclerView paramRecyclerView)
  {
    if (this.orientation == LinearLayoutManager.VERTICAL)
      paramRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
    else
      paramRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
  }
}
