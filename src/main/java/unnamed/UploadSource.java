/*
 * Supplies upload body data by filling the ReadRequest it is given.
 */
package unnamed;

public interface UploadSource {
    void read(ReadRequest request);
}
