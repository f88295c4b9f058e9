package app.ui.util;

/** The network type the task executors start with. */
public class NetworkState {
    public static String type;
}
