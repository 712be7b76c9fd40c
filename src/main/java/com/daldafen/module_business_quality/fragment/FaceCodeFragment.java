package com.daldafen.module_business_quality.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldafen.module_business_base.fragment.BaseFragment;
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.binding.ListBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lists the face codes of one tab, restored from the argument bundle; each row (FaceCodeAdapter,
 * QualityItemBinder) shows a name, a picture and the 去捏脸 button.
 */
public final class FaceCodeFragment extends BaseFragment {
    public final Lazy<ListBinding> binding;
    public final Lazy<FaceCodeAdapter> adapter;
    public final Function0<Unit> factory;
    /**
     * Null until initArguments gets a bundle whose list parses; the adapter treats null as empty.
     */
    public List<FaceCodeInfo> faceCodes;

    public FaceCodeFragment(Function0<Unit> faceCodeFactory) {
        this.factory = faceCodeFactory;
        this.binding = LazyKt.lazy(new FaceCodeBindingLambda(this));
        this.adapter = LazyKt.lazy(new FaceCodeAdapterLambda(this));
    }

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle != null) {
            // getString returns null when the key is absent.
            String string = bundle.getString("bundle_face_code_list");
            // The type token keeps the List<FaceCodeInfo> element type that generic erasure would
            // drop.
            Type type = new TypeToken<List<FaceCodeInfo>>() {
            }.getType();
            // The adapter is not notified here; initViews refreshes it.
            this.faceCodes = new Gson().fromJson(string, type);
        }
    }

    @Override
    public void initData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViews() {
        this.binding.getValue().recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.getValue().recycler.setAdapter(this.adapter.getValue());
        this.adapter.getValue().notifyDataSetChanged();
    }

    @Override
    public ConstraintLayout createContentView() {
        return this.binding.getValue().root;
    }
}
