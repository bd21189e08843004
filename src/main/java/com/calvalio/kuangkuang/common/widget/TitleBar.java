/*
 * A title bar that inflates its own layout into this FrameLayout, binds the child views with
 * ButterKnife and styles them from TitleBar XML attributes. Visibility is the shared state: setup
 * and the setters show or hide the left button, title, subtitle, right button and left image, and
 * onTitleBarClick forwards only clicks on VISIBLE views to the single listener given to
 * setOnClickListener. Hidden side buttons use INVISIBLE so they keep their space, while title and
 * subtitle use GONE.
 */
package com.calvalio.kuangkuang.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.ResourceUtils;

/**
 * 通用顶部栏.
 * <br/>
 * <pre>
 * &lt;com.calvalio.kuangkuang.common.widget.TitleBar
 *     android:id="@+id/title_bar"
 *     android:layout_width="match_parent"
 *     android:layout_height="44dip"
 *     app:leftIconVisible="false"
 *     app:leftText="左侧文本"
 *     app:rightIcon="@drawable/ic_search_white_24dp"
 *     app:rightIconVisible="true"
 *     app:rightText="右侧文本"
 *     app:rightTextVisible="false"
 *     app:subtitle="副标题"
 *     app:titleText="标题" /&gt;
 * </pre>
 */
public class TitleBar extends FrameLayout {

    /**
     * Constructor context, used for inflation, attribute reading and drawable lookup.
     */
    private Context context;

    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.btn_right)
    TextView btnRight;

    @BindView(R.id.image_left)
    ImageView imageViewLeft;

    /**
     * The bar's own callback type, not View.OnClickListener; while it is null, clicks are ignored.
     */
    private OnClickListener listener;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so inflation and binding happen once per instance.
     */
    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // layout
        initViews(attrs);
    }

    private void initViews(@Nullable AttributeSet attrs){
        // Inflation must come first: bind looks up each child by id and throws if one is missing.
        inflate(context, R.layout.title_bar, this);
        ButterKnife.bind(this);

        // 读取资源
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, 0, 0);
            try {
                // 左侧的文本
                boolean leftTextVisible = ta.getBoolean(R.styleable.TitleBar_leftTextVisible, false);
                // Left text shows only when leftTextVisible is true and leftText is non-empty;
                // otherwise the layout's text is cleared and leftTextVisible is corrected to false
                // for the icon check below.
                if (leftTextVisible) {
                    String leftText = ta.getString(R.styleable.TitleBar_leftText);
                    if (TextUtils.isEmpty(leftText)) {
                        leftTextVisible = false;
                        btnLeft.setText(null);  // 清除掉 xml layout 中的默认文本
                    } else {
                        btnLeft.setText(leftText);
                    }
                } else {
                    btnLeft.setText(null);  // 清除掉 xml layout 中的默认文本
                }

                // 左侧的图标
                boolean leftIconVisible = ta.getBoolean(R.styleable.TitleBar_leftIconVisible, true);
                // The icon defaults to visible. When hidden, all compound drawables are removed,
                // and the button turns INVISIBLE only if there is no text either;
                // leftIconVisible=false with a non-empty leftText keeps a text-only button.
                if (!leftIconVisible) {
                    btnLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    if(!leftTextVisible) {
                        // 图像和文本都不显示时，仍然规划好占位（leftText 长度）
                        btnLeft.setVisibility(View.INVISIBLE);
                    }
                }

                // 中间的标题文本
                boolean titleVisible = ta.getBoolean(R.styleable.TitleBar_titleTextVisible, true);
                // The title defaults to visible; the subtitle is read only while the title shows,
                // and hiding the title hides both with GONE.
                if (titleVisible) {
                    String t = ta.getString(R.styleable.TitleBar_titleText);
                    title.setText(t);
                    // 标题下面的文本
                    boolean subtitleVisible = ta.getBoolean(R.styleable.TitleBar_subtitleVisible, false);
                    if (subtitleVisible) {
                        String sub = ta.getString(R.styleable.TitleBar_subtitle);
                        subtitle.setText(sub);
                    } else {
                        subtitle.setVisibility(View.GONE);
                    }
                } else {
                    title.setVisibility(View.GONE);
                    subtitle.setVisibility(View.GONE);
                }


                // 右侧的文本
                boolean rightTextVisible = ta.getBoolean(R.styleable.TitleBar_rightTextVisible, false);
                // Same rule as the left text: the flag and a non-empty rightText must both be set,
                // and the flag is corrected to false otherwise.
                if (rightTextVisible) {
                    String rightText = ta.getString(R.styleable.TitleBar_rightText);
                    if (TextUtils.isEmpty(rightText)) {
                        rightTextVisible = false;
                        btnRight.setText(null); // 清除掉 xml layout 中的默认文本
                    } else {
                        btnRight.setText(rightText);
                    }
                } else {
                    btnRight.setText(null); // 清除掉 xml layout 中的默认文本
                }

                // 右侧的图像
                boolean rightIconVisible = ta.getBoolean(R.styleable.TitleBar_rightIconVisible, false);
                // With the icon flag set but rightIcon absent, the id is 0, which setRightIcon
                // turns into no drawable.
                if (rightIconVisible) {
                    int rightIconResId = ta.getResourceId(R.styleable.TitleBar_rightIcon, 0);
                    setRightIcon(rightIconResId);
                } else {
                    btnRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Uses the corrected text flag, so rightTextVisible=true with empty text still
                    // ends INVISIBLE when the icon is off.
                    if (!rightTextVisible) {
                        // 图像和文本都不显示时，仍然规划好占位
                        btnRight.setVisibility(View.INVISIBLE);
                    }
                }



            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ta.recycle();
            }
        }
    }

    public void setRightBack(@ColorInt int drawableResId){
        btnRight.setBackgroundColor(drawableResId);
    }

    /**
     * Toggles the left image between VISIBLE and INVISIBLE; since onTitleBarClick ignores
     * non-visible views, this also turns onRightLeftClick on or off.
     */
    public void setRightLeftIconVisable(boolean what){
        if(what){
            imageViewLeft.setVisibility(VISIBLE);
        }else {
            imageViewLeft.setVisibility(INVISIBLE);
        }
    }



    /**
     * Puts the drawable on the right side of the button's text and replaces the other three
     * compound drawables with null; id 0 clears the icon.
     */
    public void setRightIcon(@DrawableRes int drawableResId) {
        Drawable rightIcon = null;
        if (drawableResId != 0) {
            rightIcon = ResourceUtils.getDrawable(context, drawableResId);
        }
        btnRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
    }

    /**
     * Shows or hides the whole right button, text included, keeping its space; hiding it also
     * stops onRightClick.
     */
    public void setRightIconVisible(boolean visible) {
        if (visible) {
            btnRight.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick({R.id.btn_left, R.id.title, R.id.subtitle, R.id.btn_right,R.id.image_left})
    void onTitleBarClick(View view) {
        // Only VISIBLE views are forwarded; title and subtitle both map to onTitleClick, and
        // image_left maps to onRightLeftClick.
        if (view.getVisibility() == VISIBLE) {
            switch (view.getId()) {
                case R.id.btn_left:

                    if (listener != null) {
                        listener.onLeftClick();

                    }
                    break;
                case R.id.title:
                case R.id.subtitle:

                    if (listener != null) {
                        listener.onTitleClick();
                    }
                    break;
                case R.id.image_left:

                    if (listener != null) {
                        listener.onRightLeftClick();
                    }
                    break;
                case R.id.btn_right:

                    if (listener != null) {
                        listener.onRightClick();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Takes the bar's own OnClickListener type, so it overloads rather than overrides
     * View.setOnClickListener; a later call replaces the earlier listener.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence t) {
        // Null or empty text hides the title with GONE instead of leaving an empty line; non-empty
        // text shows it again even if the XML attributes hid it.
        if (TextUtils.isEmpty(t)) {
            title.setVisibility(View.GONE);
        } else {
            if(title.getVisibility() != VISIBLE){
                title.setVisibility(View.VISIBLE);
            }
            title.setText(t);
        }
    }

    public void setTitle(@StringRes int strResId) {
        // Resolves the string through ResourceUtils, then applies the same empty-text rule.
        setTitle(ResourceUtils.getString(getContext(),strResId));
    }

    public void setSubtitle(CharSequence sub) {
        // Same rule as setTitle: empty hides with GONE, non-empty shows and sets the text.
        if (TextUtils.isEmpty(sub)) {
            subtitle.setVisibility(View.GONE);
        } else {
            if(subtitle.getVisibility() != VISIBLE){
                subtitle.setVisibility(View.VISIBLE);
            }
            subtitle.setText(sub);
        }
    }

    public void setSubtitle(@StringRes int strResId) {
        setSubtitle(ResourceUtils.getString(getContext(),strResId));
    }

    public boolean isLeftIconVisible(){
        // Index 0 of getCompoundDrawables is the left drawable, which setup removes when
        // leftIconVisible is false; the view's own visibility is not checked.
        return btnLeft.getCompoundDrawables()[0] != null;
    }

    public void setLeftText(CharSequence t){
        // Sets the text only, leaving visibility as it is, so a button made INVISIBLE at setup
        // stays hidden.
        this.btnLeft.setText(t);
    }

    /**
     * Callbacks for the tappable parts; title and subtitle share onTitleClick.
     */
    public interface OnClickListener {
        void onLeftClick();

        void onTitleClick();

        void onRightClick();

        void onRightLeftClick();
    }
}
