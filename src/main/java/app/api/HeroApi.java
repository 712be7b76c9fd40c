/*
 * Declares Retrofit suspend GET endpoints: two separate paths that each return a hero list, and
 * one query that returns combat details for a single hero.
 */
package app.api;

import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo;
import com.daldafen.module_business_quality.mvvm.response.HeroInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HeroApi {

    @GET("hero/herolist.json")
    Object getHeroListJson(Continuation<? super CommonResponse<List<HeroInfo>>> continuation);

    @GET("api_herolist.php")
    Object getHeroListFromApi(Continuation<? super CommonResponse<List<HeroInfo>>> continuation);

    /**
     * Both values go into the URL query string, and the response holds one HeroCombatInfo rather
     * than a list.
     */
    @GET("api_select.php")
    Object getCombatInfo(@Query("hero") String hero, @Query("type") String type, Continuation<? super CommonResponse<HeroCombatInfo>> continuation);

}
