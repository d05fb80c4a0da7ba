/*
 * Inflates the camera layout and wires its button so a tap calls takePicture on the CameraView
 * inside it; any exception from the capture is printed and dropped.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.syberex.client.R;
import com.syberex.client.business.draw.views.CameraView;

public class CameraViewController {
    
    public ImageButton takePictureButton;
    
    /**
     * Static, so each createView call replaces it and every controller's button acts on the camera
     * view inflated last.
     */
    public static CameraView cameraView;
    
    public Context context;


    public CameraViewController(Context context){
        this.context = context;    
    }


    public View createView() {

        // Inflated with no parent; the caller must add the returned view to a container.
        View cameraViewLayout = View.inflate(context, R.layout.cameraview_layout,
                null);
        
        cameraView = (CameraView) cameraViewLayout
                .findViewById(R.id.cv_camera_view);


        takePictureButton = (ImageButton) cameraViewLayout
                .findViewById(R.id.btn_take_picture);
        takePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cameraView.takePicture();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

        return cameraViewLayout;
    }
    
}
