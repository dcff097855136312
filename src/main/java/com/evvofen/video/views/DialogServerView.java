/*
 * Shows a dialog listing the services offered for a video item across two tabs, and lets the user
 * open an order confirmation for one of them. initView reads only the skills of the first
 * SkillInfoBean, splits them into two lists by type name, and binds each list to its own grid
 * through a ServiceAdapter. The radio group switches which grid is visible and whether the empty
 * notice shows. A tap on a grid cell forwards to ConfirmOrderActivity only when the first
 * SkillInfoBean's skill state is 1 and the tapped skill's own state is also 1.
 */
package com.evvofen.video.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvofen.common.bean.SkillInfoBean;
import com.evvofen.common.bean.SkillsBean;
import com.evvofen.video.R;
import com.evvofen.video.activity.ConfirmOrderActivity;
import com.evvofen.video.adapter.ServiceAdapter;
import com.evvofen.video.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class DialogServerView extends Dialog {
    private Context context;

    private CheckBox cbCPTip;
    private TextView tvDlgTip, tvDlgOK, tvDlgCancel, tvEmptyServer;
    private ImageView ivServerCancel;
    private RadioGroup rgConfirmPayment, rgVideoServerItme;
    private RadioButton rbOtcCard, rbOtcAlipay, rbOtcWX;

    private GridView gvVideoEntertainment, gvVideoGame;

    private CallbackListener callbackListener;
    private int paymentState = 0;
    private boolean iConfirm = false;
    private String sTotal;
    private List<SkillInfoBean> skillInfoBeans;
    private List<SkillsBean> eSkillsBeans = new ArrayList<>();
    private List<SkillsBean> gSkillsBeans = new ArrayList<>();

    private VideoBean videoBean;

    public DialogServerView(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only this constructor supplies the skill list and the video item that the grids and the
     * order forwarding depend on.
     */
    public DialogServerView(@NonNull Context context, List<SkillInfoBean> skillInfoBeans,
            VideoBean videoBean) {
        super(context, R.style.dialogLoading);
        this.context = context;
        this.skillInfoBeans = skillInfoBeans;
        this.videoBean = videoBean;
    }

    protected DialogServerView(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_server);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initView();
        initEvent();
    }

    private void initView() {

        // Both lists are cleared before filling, so a repeated call does not add duplicates.
        // Skills whose type name matches neither label are dropped and appear in no grid.
        if (skillInfoBeans != null && skillInfoBeans.size() > 0) {
            eSkillsBeans.clear();
            gSkillsBeans.clear();
            // Split skills into the entertainment and lifestyle tabs by type name
            for (SkillsBean skillsBean : skillInfoBeans.get(0).getSkills()) {
                if (skillsBean.getTypeName().equals("娱乐")) {
                    eSkillsBeans.add(skillsBean);
                } else if (skillsBean.getTypeName().equals("生活")) {
                    gSkillsBeans.add(skillsBean);
                }
            }
        }

        tvEmptyServer = findViewById(R.id.tvEmptyServer);
        gvVideoEntertainment = findViewById(R.id.gvVideoEntertainment);
        gvVideoGame = findViewById(R.id.gvVideoGame);
        ivServerCancel = findViewById(R.id.ivServerCancel);
        rgVideoServerItme = findViewById(R.id.rgVideoServerItme);
        rgVideoServerItme
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The selected tab's grid is shown and the other is hidden. The empty
                        // notice follows the size of the list behind the selected grid, for
                        // example an empty lifestyle list with the second tab checked shows the
                        // notice.
                        if (checkedId == R.id.rbVideoEntertainment) {
                            gvVideoEntertainment.setVisibility(View.VISIBLE);
                            gvVideoGame.setVisibility(View.GONE);
                            if (eSkillsBeans.size() > 0) {
                                tvEmptyServer.setVisibility(View.GONE);
                            } else {
                                tvEmptyServer.setVisibility(View.VISIBLE);
                            }
                        } else if (checkedId == R.id.rbVideoGame) {
                            gvVideoEntertainment.setVisibility(View.GONE);
                            gvVideoGame.setVisibility(View.VISIBLE);
                            if (gSkillsBeans.size() > 0) {
                                tvEmptyServer.setVisibility(View.GONE);
                            } else {
                                tvEmptyServer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // Before the user switches tabs, the empty notice follows the entertainment list only. The
        // other list is checked only inside the tab listener above.
        if (eSkillsBeans.size() > 0) {
            tvEmptyServer.setVisibility(View.GONE);
        } else {
            tvEmptyServer.setVisibility(View.VISIBLE);
        }

        ivServerCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // When no skill info is present, skillState falls back to 0. The same value is given to
        // both adapters.
        int skillState = skillInfoBeans != null && skillInfoBeans.size() > 0
                ? skillInfoBeans.get(0).getSkillState() : 0;
        gvVideoEntertainment.setAdapter(new ServiceAdapter(context, skillState, eSkillsBeans));
        gvVideoGame.setAdapter(new ServiceAdapter(context, skillState, gSkillsBeans));

        gvVideoGame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position,
                    long id) {
                // The skill state is read again from the list at tap time rather than from the
                // skillState captured above. The position indexes the list the adapter was built
                // from, so tapping the third cell reads gSkillsBeans.get(2).
                if (skillInfoBeans.get(0).getSkillState() == 1) {
                    if (gSkillsBeans.get(position) != null
                            && gSkillsBeans.get(position).getState() == 1) {
                        // Passes the tapped skill and the video item on to the order screen. This
                        // dialog is not dismissed here.
                        ConfirmOrderActivity.forward(context, gSkillsBeans.get(position), videoBean);
                    }
                }
            }
        });

        gvVideoEntertainment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position,
                    long id) {
                // The same two state checks as in the other grid, applied to the entertainment
                // list, so a skill with a state other than 1 ignores the tap.
                if (skillInfoBeans.get(0).getSkillState() == 1) {
                    if (eSkillsBeans.get(position) != null
                            && eSkillsBeans.get(position).getState() == 1) {
                        ConfirmOrderActivity.forward(context, eSkillsBeans.get(position), videoBean);
                    }
                }
            }
        });

    }

    private void initEvent() {
    }

    public interface CallbackListener {
        void onCancelClick();

        /**
         * The selected payment state is handed to the listener as an int.
         */
        void onOKClick(int paymentState);
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }
}
