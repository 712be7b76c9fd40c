package repository;

import com.daldafen.quality.modlue_net.ApiClient;
import com.daldafen.quality.modlue_net.mvvm.BaseRepository;

import app.api.HeroApi;

/**
 * Hero list and combat figures. A Java getter, because callers read both heroApi and getHeroApi().
 */
public class HeroRepository extends BaseRepository {
    private final HeroApi heroApi = ApiClient.create(HeroApi.class);

    public HeroApi getHeroApi() {
        return heroApi;
    }
}
