package com.dorronex.sweetlover.utils.imageloader2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * What is done to a loaded picture before it is shown.
 */
public class PostProcess {

	public enum POSTEFFECT {
		ORIGINAL, ROUNDED
	}

	// ROUNDED crops the middle square of the picture to a circle; ORIGINAL leaves it as it is.
	public static Bitmap apply(Bitmap src, POSTEFFECT effect) {
		if (effect != POSTEFFECT.ROUNDED) {
			return src;
		}
		int size = Math.min(src.getWidth(), src.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Matrix m = new Matrix();
		m.setTranslate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
		shader.setLocalMatrix(m);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(shader);
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return out;
	}
}
