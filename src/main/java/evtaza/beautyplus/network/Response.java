package evtaza.beautyplus.network;

/**
 * Created by ResponseParser before each parse; it holds nothing.
 */
public class Response {
}
