/*
 * Declares no methods. AlbumRemoteDataSourceImp implements it.
 */
package cn.garvetro.http.newland.album;

public interface AlbumRemoteDataSource {
}
