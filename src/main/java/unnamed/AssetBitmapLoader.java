/*
 * Loads a bitmap from the app's asset folder on an AsyncTask background thread and can resize it
 * to a target size. A caller runs execute with an asset path; doInBackground hands it to
 * loadAsset, which records the path and calls loadBitmap with the scale flag from the constructor.
 * The decoded bitmap, or null on failure, goes from onPostExecute through deliverResult to the
 * base AsyncTask handler.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapLoader extends AsyncTask<String, Void, Bitmap> {
  private boolean scaleEnabled = false;
  private int targetWidth;       // Desired width, in pixels
  private int targetHeight;      // Desired height, in pixels
  /**
   * Only the first path given to execute is kept here, and it is replaced on each run.
   */
  private String lastPath = "";       // Last requested asset path
  private Resources resources;        // App assets
  private static final String TAG = AssetBitmapLoader.class.getSimpleName();

  /**
   * Width and height are used only when scaleEnabled is true, as the target size for the resize in
   * loadBitmap.
   */
  public AssetBitmapLoader(int width, int height,
                           Resources resources, boolean scaleEnabled, Context ctx) {
    super();
    this.targetWidth = width;
    this.targetHeight = height;
    this.resources =  resources;
    this.scaleEnabled = scaleEnabled;
  }

  /**
   * If the asset cannot be opened the error is logged and null is returned.
   */
  protected Bitmap loadBitmap(String path, boolean scale) {
    InputStream inputStream = null;
    try {
      // If the asset cannot be opened, nothing is decoded and the method returns at once.
      inputStream = resources.getAssets().open(path);
    } catch (IOException exc) {
      Log.e(TAG, "Error loading " + path);
      return null;
    }

    BitmapFactory.Options options = new BitmapFactory.Options();
    // These flags let the decoder drop the pixel memory and decode again from the kept input when
    // it is needed.
    options.inPurgeable = true;
    options.inInputShareable = true;
    Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
    // The stream is closed after decoding whether or not decoding worked; a failed close is only
    // logged and the bitmap is still returned.
    try {
      inputStream.close();
    } catch (IOException exc) {
      Log.e(TAG, "Error closing " + path);
    }
    if (scale) {
      Log.d(TAG, "loadImageAssets("+path+")");

      // The decoded bitmap is replaced by the result of RandomUtil.resizeBitmap at the target
      // width and height.
      bitmap = RandomUtil.resizeBitmap(bitmap, targetWidth, targetHeight);
    }
    return bitmap;
  }

  protected Bitmap loadAsset(String... path) {
    // At least one path must be given, because path[0] is read without a length check.
    lastPath = path[0];
    return loadBitmap(lastPath, scaleEnabled);
  }

  protected void deliverResult(Bitmap result) {
    // This calls the AsyncTask base version directly, not the override below, so onPostExecute and
    // deliverResult do not call each other in a loop.
    super.onPostExecute(result);
  }

  @Override protected Bitmap doInBackground(String... path) {
    return loadAsset(path);
  }

  @Override protected void onPostExecute(Bitmap result) {
    deliverResult(result);
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
  }
}
