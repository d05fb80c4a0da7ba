package ja;

/** The platform server could not be reached; the last shown page is loaded again. */
public class ServerErrorEvent {
}
