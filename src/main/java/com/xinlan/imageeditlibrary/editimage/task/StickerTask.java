package com.xinlan.imageeditlibrary.editimage.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

/**
 * Apply task: handleImage draws onto a copy of the picture off the main thread, with the matrix that maps
 * the image view's coordinates (where the stickers sit) onto the picture's pixels; onPostResult then gets
 * the result on the main thread, unless the task was cancelled.
 */
public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {
    private final Matrix viewToPicture = new Matrix();

    public StickerTask(EditImageTwoActivity activity) {
        // The image matrix maps the picture onto the view; its inverse goes back.
        activity.mainImage.getImageMatrix().invert(viewToPicture);
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        handleImage(new Canvas(result), viewToPicture);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
