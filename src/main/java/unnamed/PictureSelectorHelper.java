/*
 * Opens the PictureSelector gallery using an add type, a selection limit and a camera flag, then
 * starts it for a result. The enum decides which media the gallery lists. The chained settings fix
 * the theme and image engine, exclude GIFs and turn on compression.
 */
package unnamed;

import android.app.Activity;

import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorHelper implements ImageGridAdapter.OnAddClickListener {

  public enum AddType {
    ADD_TYPE_ALL,
    ADD_TYPE_IMAGE,
    ADD_TYPE_VIDEO
  }

  public Activity activity;

  public AddType addType;

  public int maxSelectNum;
  //是否拍照
  public boolean cameraEnabled = true;

  public PictureSelectorHelper(Activity mActivity,AddType addType,int maxSelectNum) {
         this.activity = mActivity;
         this.addType = addType;
         this.maxSelectNum = maxSelectNum;
  }


  public void openPictureSelector() {
    PictureSelector pictureSelector = PictureSelector.create(activity);
    PictureSelectionModel model;
    // A null addType throws NullPointerException at this switch. The default branch repeats the
    // all-media case.
    switch (addType) {
      case ADD_TYPE_ALL:
        model = pictureSelector.openGallery(PictureMimeType.ofAll());
        break;
      case ADD_TYPE_IMAGE:
        model = pictureSelector.openGallery(PictureMimeType.ofImage());
        break;
      case ADD_TYPE_VIDEO:
        model = pictureSelector.openGallery(PictureMimeType.ofVideo());
        break;
      default:
        model = pictureSelector.openGallery(PictureMimeType.ofAll());
        break;
    }
    // cameraEnabled is read only here, so a change to it has to be made before this call to take
    // effect.
    model = model.theme(R.style.picture_Sina_style)
            .loadImageEngine(PictureImageEngine.create())
            .maxSelectNum(maxSelectNum)
            .isCamera(cameraEnabled)
            .isGif(false)
            .compress(true);
    // The chosen files come back to the activity's onActivityResult under
    // PictureConfig.CHOOSE_REQUEST.
    model.forResult(PictureConfig.CHOOSE_REQUEST);
  }
}
