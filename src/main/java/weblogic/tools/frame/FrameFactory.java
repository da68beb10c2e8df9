package weblogic.tools.frame;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Frames for the tools' secondary windows: closing one disposes of it and leaves the
 * application running.
 */
public class FrameFactory {

    public static JFrame createFrame(String title) {
        JFrame f = new JFrame(title);
        f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        return f;
    }
}
