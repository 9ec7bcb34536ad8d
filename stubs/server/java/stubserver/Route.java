/* One endpoint of the stub server (see PathRouter). */
package stubserver;

public interface Route {
    void handle(Req req) throws Exception;
}
