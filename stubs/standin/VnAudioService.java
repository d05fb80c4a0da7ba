/*
 * Stand-in for the board's hidden "VnAudioManager" system service (binder aidl.AudioService,
 * reached through ServiceManager): a plain model that keeps the media output device. Setting the
 * device it already has answers 1 (unchanged), else 0.
 */
package standin;

import aidl.AudioService;

public class VnAudioService extends AudioService.Stub {
    public int mediaOutDevice;

    @Override
    public int getMediaOutDevice() {
        return mediaOutDevice;
    }

    @Override
    public int setMediaOutDevice(int outDevice) {
        if (outDevice == mediaOutDevice) {
            return 1;
        }
        mediaOutDevice = outDevice;
        return 0;
    }
}
