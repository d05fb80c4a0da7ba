package detection;

import android.content.Context;
import android.view.View;

import com.syberex.client.business.draw.layout.bean.LayoutInfo;

import app.util.CameraViewController;

/** Detection window (layout type 13): the camera preview the face detection works on. */
public class DetectionView {
    private final Context context;

    public DetectionView(Context context, LayoutInfo layoutInfo) {
        this.context = context;
    }

    public View createView() {
        return new CameraViewController(context).createView();
    }
}
