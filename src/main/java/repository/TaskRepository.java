package repository;

import com.daldafen.quality.modlue_net.ApiClient;
import com.daldafen.quality.modlue_net.mvvm.BaseRepository;

import app.api.TaskApi;

/**
 * Task lists and task-owner activation. Java getters, because callers read the API both as
 * taskApi / api and as getTaskApi(); all three are the same TaskApi.
 */
public class TaskRepository extends BaseRepository {
    private final TaskApi taskApi = ApiClient.create(TaskApi.class);

    public TaskApi getTaskApi() {
        return taskApi;
    }

    public TaskApi getApi() {
        return taskApi;
    }
}
