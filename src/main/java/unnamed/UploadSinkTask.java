/*
 * Runnable that asks the request's UploadSource to fill the given ReadRequest on whatever thread
 * runs it; the kind byte is ignored.
 */
package unnamed;

public final class UploadSinkTask implements Runnable {
    public final UrlRequestImpl request;
    public final ReadRequest readRequest;

    public UploadSinkTask(UrlRequestImpl request, ReadRequest readRequest, byte kind) {
        this.request = request;
        this.readRequest = readRequest;
    }

    @Override
    public void run() {
        request.uploadSource.read(readRequest);
    }
}
