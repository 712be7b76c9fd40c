/*
 * Binds an OS and location info card through two constructors that share one set of fields.
 * Variant 1 stores image views and ShapeView dividers, while variant 0 stores DingFontTextView
 * value texts in those same View-typed fields. bind() looks up ten views in a fixed order, throws
 * naming the first absent id, and always uses the variant 0 constructor. Callers must read variant
 * before casting firstIcon, secondIcon, firstDivider or secondDivider, since their runtime type
 * depends on it.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.daldafen.quality.module_base.widget.DingFontTextView;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.quatevel.monster.R;


public final class OsInfoBinding implements ViewBinding {
    // Tells which constructor built this binding.
    public final int variant;

    public final AppCompatImageView osLogo;

    public final AppCompatImageView qqOrWxLogo;

    /**
     * Typed View because it holds an AppCompatImageView in variant 1 and the tv_city_value text
     * view in variant 0.
     */
    public final View firstIcon;

    /**
     * AppCompatImageView in variant 1; tv_country_value in variant 0.
     */
    public final View secondIcon;

    /**
     * ShapeView in variant 1; tv_province_value in variant 0.
     */
    public final View firstDivider;

    /**
     * ShapeView in variant 1; tv_xiancheng_value in variant 0.
     */
    public final View secondDivider;

    public final QingRanFontTextView cityText;

    public final QingRanFontTextView provinceText;

    public final QingRanFontTextView updateTimeText;

    public final QingRanFontTextView xianchengText;

    public final ConstraintLayout root;

    /**
     * Variant 1 constructor, taking icons and dividers by their concrete types; bind() does not
     * call it, so the caller must find these views itself.
     */
    public OsInfoBinding(ConstraintLayout root, AppCompatImageView osLogo,
            AppCompatImageView qqOrWxLogo, AppCompatImageView firstIcon,
            AppCompatImageView secondIcon, ShapeView firstDivider, ShapeView secondDivider,
            QingRanFontTextView cityText, QingRanFontTextView provinceText,
            QingRanFontTextView updateTimeText, QingRanFontTextView xianchengText) {
        this.variant = 1;
        this.root = root;
        this.osLogo = osLogo;
        this.qqOrWxLogo = qqOrWxLogo;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.cityText = cityText;
        this.provinceText = provinceText;
        this.updateTimeText = updateTimeText;
        this.xianchengText = xianchengText;
    }

    /**
     * Variant 0 constructor, the one bind() uses; the four value text views go, in order, into
     * firstIcon, secondIcon, firstDivider and secondDivider.
     */
    public OsInfoBinding(ConstraintLayout root, AppCompatImageView osLogo,
            AppCompatImageView qqOrWxLogo, QingRanFontTextView cityText, DingFontTextView cityValue,
            DingFontTextView countryValue, QingRanFontTextView provinceText,
            DingFontTextView provinceValue, QingRanFontTextView updateTimeText,
            QingRanFontTextView xianchengText, DingFontTextView xianchengValue) {
        this.variant = 0;
        this.root = root;
        this.osLogo = osLogo;
        this.qqOrWxLogo = qqOrWxLogo;
        this.cityText = cityText;
        this.firstIcon = cityValue;
        this.secondIcon = countryValue;
        this.provinceText = provinceText;
        this.firstDivider = provinceValue;
        this.updateTimeText = updateTimeText;
        this.xianchengText = xianchengText;
        this.secondDivider = xianchengValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Works on a tree the caller has already inflated; it creates no views and only looks up
     * children under rootView.
     */
    public static OsInfoBinding bind(android.view.View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves the absent view's id for the
        // message after the block.
        missingId: {
            id = R.id.iv_os_logo;
            AppCompatImageView osLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (osLogo == null) {
                break missingId;
            }

            id = R.id.iv_qq_or_wx;
            AppCompatImageView qqOrWxLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (qqOrWxLogo == null) {
                break missingId;
            }

            id = R.id.tv_city;
            QingRanFontTextView cityText = (QingRanFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.tv_city_value;
            DingFontTextView cityValue = (DingFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (cityValue == null) {
                break missingId;
            }

            // Example: with every view up to tv_city_value present but tv_country_value absent,
            // the block exits here, the exception names tv_country_value, and later ids are never
            // searched.
            id = R.id.tv_country_value;
            DingFontTextView countryValue = (DingFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryValue == null) {
                break missingId;
            }

            id = R.id.tv_province;
            QingRanFontTextView provinceText = (QingRanFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (provinceText == null) {
                break missingId;
            }

            id = R.id.tv_province_value;
            DingFontTextView provinceValue = (DingFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (provinceValue == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            QingRanFontTextView updateTimeText = (QingRanFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (updateTimeText == null) {
                break missingId;
            }

            id = R.id.tv_xiancheng;
            QingRanFontTextView xianchengText = (QingRanFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (xianchengText == null) {
                break missingId;
            }

            id = R.id.tv_xiancheng_value;
            DingFontTextView xianchengValue = (DingFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (xianchengValue == null) {
                break missingId;
            }

            // Reached only when all ten views exist; the cast requires rootView to be a
            // ConstraintLayout.
            return new OsInfoBinding((ConstraintLayout) rootView, osLogo, qqOrWxLogo, cityText,
                    cityValue, countryValue, provinceText, provinceValue, updateTimeText,
                    xianchengText, xianchengValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
