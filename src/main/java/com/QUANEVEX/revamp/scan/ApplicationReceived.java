/*
 * Shows progress messages at 3 s and 6 s after the view is created, then submits the onboarding
 * data through CommonMethods.getOnBoardingFinalSaveState. The outcome comes back through
 * Constants.finalSaveStateListner. Five status reasons count as done: configuration is cleared and
 * NinSubmittedActivity opens with the returned details. Any other reason shows a pending message,
 * with the tracking number when one exists, and a continue button that saves state again. When the
 * screen resumes, a set Constants.isNinSubmitted flag sends it to home.
 */
package com.QUANEVEX.revamp.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.revamp.scan.activity.NinSubmittedActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;

public class ApplicationReceived extends Fragment {

    View itemView;
    Toolbar toolbar;
    String language;
    /**
     * Holds both timed message steps so that onDestroyView can cancel them together.
     */
    private final Handler delayHandler = new Handler();

    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.heading)
    TextView heading;
    @BindView(R.id.subheading)
    TextView subheading;
    @BindView(R.id.ninbelowtext)
    TextView ninbelowtext;
    @BindView(R.id.TrackingNo)
    TextView TrackingNo;
    @BindView(R.id.dummyText)
    TextView dummyText;
    @BindView(R.id.continues)
    Button continues;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.application_received_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        // These stay hidden until a pending result arrives; only that branch can show them.
        TrackingNo.setVisibility(View.GONE);
        ninbelowtext.setVisibility(View.GONE);
        continues.setVisibility(View.GONE);

        try {
            showProgressDialog();
            dummyText.setText(getActivity().getResources().getString(R.string.SCAN_collectingdetails));

            // The two delays are measured from this point, so the messages change at 3 s and 6 s.
            // Both runnables are cancelled in onDestroyView, so they run only while the view exists.
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // processingapplication
                    dummyText.setText(getActivity().getResources().getString(R.string.SCAN_processingapplication));
                }
            }, 3000);

            // Starts the final submission and installs the listener that reads the result; until
            // that listener fires, the dialog stays up and the upload message stays shown.
            delayHandler.postDelayed(new Runnable() {
                public void run() {
                    dummyText.setText(getActivity().getResources().getString(R.string.SCAN_uploadapplication));

                    CommonMethods.getOnBoardingFinalSaveState(getActivity(), parent);
                    Constants.finalSaveStateListner = (isSuccess, login) -> {
                        dummyText.setText("");
                        dismissProgressDialog();
                        // On failure nothing changes except that the message is cleared and the
                        // dialog closes.
                        if (isSuccess) {

                            try {
                                // The five accepted reasons are matched as follows: the first
                                // three exactly, and "maintenance" and "updatetheapp" ignoring
                                // case.
                                if (login.getData().getStatusReason().toString().equals("NINCreatedCRMCaseCreated") || login.getData().getStatusReason().toString().equals("NINExistCRMCaseOpened") || login.getData().getStatusReason().toString().equals("DocInfoMismatchCRMCaseOpened") || login.getData().getStatusReason().toString().equalsIgnoreCase("maintenance") || login.getData().getStatusReason().toString().equalsIgnoreCase("updatetheapp")) {
                                    image.setBackgroundResource(R.drawable.ic_application_complete_d);
                                    TrackingNo.setVisibility(View.GONE);
                                    ninbelowtext.setVisibility(View.GONE);
                                    continues.setVisibility(View.GONE);


                                    // This Handler is separate from delayHandler, so onDestroyView
                                    // does not cancel it; the 50 ms clear runs after startActivity
                                    // is called.
                                    new Handler().postDelayed(() -> {
                                        try {
                                            CommonMethods.clearScaConfig(getActivity());
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }, 50);

                                    Intent intent = new Intent(getActivity(), NinSubmittedActivity.class);
                                    intent.putExtra("StatusReason", login.getData().getStatusReason());
                                    intent.putExtra("NINNumber", login.getData().getNINNumber());
                                    intent.putExtra("TrackingNo", login.getData().getTrackingNo());
                                    intent.putExtra("MessageFromService", login.getData().getMessageFromService());
                                    intent.putExtra("MessageFromServiceAR", login.getData().getMessageFromServiceAR());
                                    getActivity().startActivity(intent);

                                } else {
                                    // Messages come from the service reply in the device language;
                                    // "" + turns a null message into the text "null" instead of
                                    // throwing.
                                    heading.setText(getResources().getString(R.string.SCAN_apppending));
                                    if (language.equals("ar")) {
                                        subheading.setText("" + login.getData().getMessageFromServiceAR());
                                    } else {
                                        subheading.setText("" + login.getData().getMessageFromService());
                                    }

                                    continues.setVisibility(View.VISIBLE);
                                    TrackingNo.setText(login.getData().getTrackingNo());
                                    // A blank or space-only tracking number hides both the number
                                    // and its caption.
                                    if (!login.getData().getTrackingNo().toString().trim().equals("")) {
                                        TrackingNo.setVisibility(View.VISIBLE);
                                        ninbelowtext.setVisibility(View.VISIBLE);
                                    } else {
                                        TrackingNo.setVisibility(View.GONE);
                                        ninbelowtext.setVisibility(View.GONE);
                                    }
                                    image.setBackgroundResource(R.drawable.ic_application_error_d);

                                    // SpecialBusinessCase hides the error image; every other
                                    // pending reason shows it.
                                    if (login.getData().getStatusReason().toString().equals("SpecialBusinessCase")) {
                                        image.setVisibility(View.GONE);
                                    } else {
                                        image.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    };
                }
            }, 6000);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            dummyText.setText("");
        }
    }

    public void init() {

        itemView.findViewById(R.id.back).setOnClickListener(view -> {
            Navigation.findNavController(view).navigateUp();
        });

        // Binding has to happen here, before the continue listener is attached, because continues
        // is null until bound.
        ButterKnife.bind(this, itemView);

        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        continues.setOnClickListener(view -> {
            showProgressDialog();
            CommonMethods.getOnBoardingSaveState(getActivity(), parent);
        });

        // Records onboarding step 7 each time the view is created.
        CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "7");
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before navigating, so the jump to home happens once per time the flag
        // is set.
        if (Constants.isNinSubmitted) {
            Constants.isNinSubmitted = false;
            Navigation.findNavController(itemView).navigate(R.id.action_applicationReceived_to_action_home);
        }
    }
}
