// Stand-in for the video editor SDK's home view model (the SDK is not served): publishes the drafts
// that HVEProjectManager reads from the app's files dir.
package com.huawei.hms.videoeditor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HVEProject;
import com.huawei.hms.videoeditor.sdk.HVEProjectManager;

import java.util.List;

public class MainViewModel extends AndroidViewModel {

    private final MutableLiveData<List<HVEProject>> draftProjects = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<HVEProject>> getDraftProjects() {
        return draftProjects;
    }

    /** Reads the drafts again; observers of getDraftProjects() get the new list. */
    public void initDraftProjects() {
        draftProjects.setValue(HVEProjectManager.getDraftProjects());
    }
}
