/*
 * Declares the Retrofit calls for book lists, book details, related recommendations and chapters,
 * each bound to an address from URL. Every method returns an unexecuted Call whose body is read as
 * a ServerResponse.
 */
package cn.garvetro.http.newland.album;

import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.http.URL;

import com.belrivel.http.remote.bean.ServerResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AlbumApi {
    //番外列表
    @GET(URL.URL_FAMOUS_BOOK_LIST)
    Call<ServerResponse<List<FamousBookBean>>> getFamousBookList();

    //番外书籍详情
    @GET(URL.URL_FAMOUS_BOOK_DETAIL)
    Call<ServerResponse<List<FamousBookBean>>> getFamousBookDetail(@Query("bookId") String bookId);

    //所有列表
    @GET(URL.URL_FAMOUS_BOOK_MORE_LIST)
    Call<ServerResponse<List<FamousBookBean>>> getAllFamousBookList();

    //相关推荐列表
    @GET(URL.URL_FAMOUS_BOOK_RELATIVE_RECOMMEND)
    Call<ServerResponse<List<FamousBookBean>>> getRecommendFamousList(@Query("bookId") String bookId);


    /**
     * 根据书籍id获取所有小节
     */
    @GET(URL.URL_FAMOUS_BOOK_SEC_ALL)
    Call<ServerResponse> getFamousBookChapterList(@Query("bookId") String bookId);

    /*
     * 根据小节id获取具体的文字内容
     * */
    @GET(URL.URL_FAMOUS_BOOK_SEC_CONTENT)
    Call<ServerResponse<String>> getFamousBookChapterContent(@Query("chapterId") String bookId);
}
