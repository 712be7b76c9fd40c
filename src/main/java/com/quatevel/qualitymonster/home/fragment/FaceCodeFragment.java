package com.quatevel.qualitymonster.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;
import com.quatevel.qualitymonster.mvvm.response.FaceCodeInfo;

import a0.ViewBindingUtils;

import e6.Function0;

import f6.Intrinsics;
import f6.ObjectRef;

import g3.Gson;

import java.lang.reflect.Type;
import java.util.List;

import o4.BaseViewHolder;

import s5.Lazy;
import s5.Unit;

import t4.FragmentFaceCodeBinding;
import t4.ItemFaceCodeBinding;

import w4.FaceCodeFactory;

import x4.FaceCodeClickListener;
import x4.FaceCodeShareListener;

import z4.ClickHandlerFactory;
import z4.FaceCodeAdapterFactory;
import z4.FaceCodeBindingFactory;
import z4.FaceCodeTypeToken;
import z4.ShareHelperFactory;

/**
 * Lists face codes restored from the saved bundle; each row shows a name, a picture and two
 * buttons.
 */
public final class FaceCodeFragment extends BaseFragment {
    public final Lazy binding;
    public final Lazy adapter;
    public final Function0<Unit> factory;
    public final Lazy shareHelper;
    public final Lazy clickHandler;
    /**
     * Null until onRestoreState gets a bundle whose list parses; the adapter treats null as empty.
     */
    public List<FaceCodeInfo> faceCodeList;

    public FaceCodeFragment(FaceCodeFactory faceCodeFactory) {
        this.factory = faceCodeFactory;
        this.binding = ViewBindingUtils.lazy(new FaceCodeBindingFactory(this));
        this.adapter = ViewBindingUtils.lazy(new FaceCodeAdapterFactory(this));
        this.shareHelper = ViewBindingUtils.lazy(new ShareHelperFactory(this));
        this.clickHandler = ViewBindingUtils.lazy(new ClickHandlerFactory(this));
    }

    public final class FaceCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            List<FaceCodeInfo> list = faceCodeList;
            // A null list counts as zero rows, so the RecyclerView stays empty before restore.
            return list != null ? list.size() : 0;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder here comes from onCreateViewHolder, which only returns
            // FaceCodeViewHolder, so the cast holds.
            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            List<FaceCodeInfo> list = faceCodeList;
            // A null list or a null entry means the holder gets no new bind call.
            if (list != null) {
                FaceCodeInfo faceCodeInfo = list.get(position);
                if (faceCodeInfo != null) {
                    viewHolder.bind(faceCodeInfo);
                }
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated against parent with attachToRoot false: layout params come from the
            // RecyclerView, which attaches the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.quatevel.monster.R.layout.item_face_code, parent, false);
            int missingId = com.quatevel.monster.R.id.iv_face_icon;
            ShapeableImageView ivFaceIcon = (ShapeableImageView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.iv_face_icon, view);
            if (ivFaceIcon != null) {
                missingId = com.quatevel.monster.R.id.iv_share_pyq;
                AppCompatImageView ivSharePyq = (AppCompatImageView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.iv_share_pyq, view);
                if (ivSharePyq != null) {
                    missingId = com.quatevel.monster.R.id.tv_go_nie_lian;
                    AppCompatTextView tvGoNieLian = (AppCompatTextView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.tv_go_nie_lian,
                            view);
                    if (tvGoNieLian != null) {
                        missingId = com.quatevel.monster.R.id.tv_name;
                        AppCompatTextView tvName = (AppCompatTextView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.tv_name, view);
                        if (tvName != null) {
                            missingId = com.quatevel.monster.R.id.tv_name_desc;
                            // tv_name_desc must exist in the row layout even though the binding
                            // does not keep it.
                            if ((AppCompatTextView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.tv_name_desc, view) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                ItemFaceCodeBinding itemFaceCodeBinding = new ItemFaceCodeBinding(root, ivFaceIcon, ivSharePyq, tvGoNieLian, tvName);
                                return new FaceCodeViewHolder(itemFaceCodeBinding);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; missingId names that view.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        public final class FaceCodeViewHolder extends BaseViewHolder {
            public final ItemFaceCodeBinding binding;

            public FaceCodeViewHolder(ItemFaceCodeBinding itemFaceCodeBinding) {
                super(itemFaceCodeBinding);
                this.binding = itemFaceCodeBinding;
            }

            @Override // o4.BaseViewHolder
            public void bind(Object obj) {
                FaceCodeInfo faceCodeInfo = (FaceCodeInfo) obj;
                Intrinsics.checkNotNullParameter(faceCodeInfo, "data");
                this.binding.tvName.setText(faceCodeInfo.getModelName());
                this.binding.tvGoNieLian.setOnClickListener(new FaceCodeShareListener(2, FaceCodeFragment.this, faceCodeInfo));
                // A new ref on every bind, so a recycled row never hands out the bitmap of the
                // item it showed before.
                ObjectRef<Bitmap> objectRef = new ObjectRef<>();
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.binding.ivSharePyq).asBitmap().load(faceCodeInfo.getModelPicUrl());
                // Loads the picture into a target that also stores the bitmap in objectRef
                requestBuilder.x(new BitmapTarget(objectRef, this), requestBuilder);
                // The listener gets the ref, not a bitmap, so it reads whatever the target has
                // stored by click time.
                this.binding.ivSharePyq.setOnClickListener(new FaceCodeClickListener(faceCodeInfo, FaceCodeFragment.this, objectRef, 1));
            }
        }
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        if (bundle != null) {
            // getString returns null when the key is absent.
            String string = bundle.getString("bundle_face_code_list");
            // The type token keeps the List<FaceCodeInfo> element type that generic erasure would
            // drop.
            Type type = new FaceCodeTypeToken().type;
            List<FaceCodeInfo> list = (List) new Gson().fromJson(string, type);
            // The adapter is not notified here; setupViews refreshes it.
            this.faceCodeList = list;
        }
    }

    @Override
    public void onLoadData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setupViews() {
        ((FragmentFaceCodeBinding) this.binding.getValue()).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentFaceCodeBinding) this.binding.getValue()).recyclerView.setAdapter((FaceCodeAdapter) adapter.getValue());
        ((FaceCodeAdapter) this.adapter.getValue()).notifyDataSetChanged();
    }

    @Override
    public ConstraintLayout initRootView() {
        ConstraintLayout constraintLayout = ((FragmentFaceCodeBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        return constraintLayout;
    }
}
