/*
 * Supplies a Gallery with nine level images. Each position is both the item and its id. getView
 * always builds a new ImageView and ignores convertView, picks level1 through level9 by position,
 * sizes it to match the parent and stretches it with FIT_XY.
 */
package com.evmerel.alpiedelaletra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
	private Context mContext;

	public ImageAdapter(Context c)
	{mContext = c;	}

	public Object getItem(int position)
	{return position;	}

	public long getItemId(int position)
	{return position;}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView i = new ImageView(mContext);
		// Positions 0 to 7 map to level1 to level8. Every other value, including 8 and any
		// out-of-range position, falls through to level9.
		if(position==0)
		{i.setImageResource(R.drawable.level1);}
		else if(position==1)
		{i.setImageResource(R.drawable.level2);}
		else if(position==2)
		{i.setImageResource(R.drawable.level3);}
		else if(position==3)
		{i.setImageResource(R.drawable.level4);}
		else if(position==4)
		{i.setImageResource(R.drawable.level5);}
		else if(position==5)
		{i.setImageResource(R.drawable.level6);}
		else if(position==6)
		{i.setImageResource(R.drawable.level7);}
		else if(position==7)
		{i.setImageResource(R.drawable.level8);}
		else 
		{i.setImageResource(R.drawable.level9);}

		i.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		return i;
	}

	/**
	 * This count keeps the Gallery asking only for positions 0 to 8, matching the nine drawables
	 * chosen in getView.
	 */
	public int getCount() {return 9;}
}
