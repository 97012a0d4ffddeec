// Stand-in for the image loader's RequestDelegate (under the name its caller uses): what ties an
// image request to the job that runs it (BaseRequestDelegate); its callers call nothing on it.
package unnamed;

public interface RequestDelegate {
}
