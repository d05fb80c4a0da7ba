package detection;

import com.syberex.client.business.draw.layout.bean.LayoutPosition;

/** Where the detection window sits on the screen, for mapping detected faces to the screen. */
public class DetectionManager {
    private static final DetectionManager INSTANCE = new DetectionManager();
    private LayoutPosition position;

    public static DetectionManager getInstance() {
        return INSTANCE;
    }

    public void setPosition(LayoutPosition position) {
        this.position = position;
    }

    public LayoutPosition getPosition() {
        return position;
    }
}
