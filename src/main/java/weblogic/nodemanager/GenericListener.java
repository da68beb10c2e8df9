package weblogic.nodemanager;

/**
 * A listener thread: accepts command connections and hands each one, on a SocketInputHandler of its
 * own, to the input handler.
 */
public abstract class GenericListener extends Thread {

    InputHandler ih = null;

    void setInputHandler(InputHandler ih) {
        this.ih = ih;
    }

    void startListener() {
        start();
    }
}
