/*
 * Downloads one image over the network off the main thread and returns the decoded bitmap through
 * a callback. DownloadImageTask takes the URL from the first execute argument, opens a stream and
 * decodes it in doInBackground, and onPostExecute then hands the result to the callback set in the
 * constructor.
 */
package com.zalvitec.kissmarrykillfinal.view.custom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

public class ImageWrapper
{

    public static class DownloadImageTask extends AsyncTask<String, Void, Bitmap>
    {
        public FuckPicassoCallback callback;

        public DownloadImageTask(FuckPicassoCallback callback)
        {
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(String... params)
        {
            String urlDisplay = params[0];
            Bitmap bitmap = null;
            try
            {
                try (InputStream in = new URL(urlDisplay).openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            catch (Exception e)
            {
                // Any failure while connecting or decoding ends here with bitmap still null, so
                // the callback receives null instead of an exception.
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap result)
        {
            callback.OnSuccess(result);
        }
    }
    public interface FuckPicassoCallback
    {
        void OnSuccess(Bitmap image);
    }
}
