package com.miberix.dialer.ui.slide;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.legacy.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.GuideScreen1;
import com.miberix.dialer.data.models.GuideScreen2;
import com.miberix.dialer.data.models.GuideScreen3;
import com.miberix.dialer.data.models.GuideScreen4;
import com.miberix.dialer.data.models.IntroductionScreen;
import com.miberix.dialer.data.models.register.ErrorRegisterResponse;
import com.miberix.dialer.data.models.register.RegisterRequest;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.ui.register.RegisterActivity;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen1Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen2Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen3Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen4Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.IntroductionScreenFragment;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;
import com.miberix.dialer.utilities.StringUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Drives onboarding: builds the slide adapter, switches the buttons per page, checks runtime
 * permissions and registers the device number.
 */
public class SlidePresenter extends BasePresenter<SlideView> {

    // region Local Attributes
    private final static String TAG = "SlidePresenter";
    /**
     * Holds the register request subscription, so detachView can cancel it.
     */
    private CompositeDisposable disposable;
    private RepositoryDataManager repositoryDataManager;
    private String phone;
    @Inject
    PreferenceManager preferenceManager;
    // region Inyección
    @Inject
    Activity activity;
    @ActivityContext
    @Inject
    Context context;
    // endregion
    // endregion

    // region Class Constructor
    @Inject
    public SlidePresenter(RepositoryDataManager repositoryDataManager) {
        // Asignación del gestor de datos
        this.repositoryDataManager = repositoryDataManager;
    }
    // endregion

    // region Attach View
    @Override
    public void attachView(SlideView view) {
        super.attachView(view);

        // A new instance is created when none exists or after detachView disposed it, since
        // anything added to a disposed CompositeDisposable is disposed at once.
        if (this.disposable == null || this.disposable.isDisposed()) {
            this.disposable = new CompositeDisposable();
        }
    }
    // endregion

    // region Detach View
    @Override
    public void detachView() {
        super.detachView();

        if (this.disposable != null) {
            if (!this.disposable.isDisposed()) {
                // Disposing stops pending register callbacks from reaching the detached view.
                this.disposable.clear();
                this.disposable.dispose();
            }
        }
    }
    // endregion

    // region On Page Changed
    public void onPageChanged(ViewPager viewPager) {
        // The last page has index count - 1, so with the five slides it is index 4. The adapter
        // must already be set, or getAdapter() returns null. With an empty adapter the last index
        // is -1, which never matches, so Skip and Next stay visible.
        boolean isLastPage =
                viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1;

        if (!isLastPage) {
            getView().changeSkipVisibility(true);
            getView().changeNextVisibility(true);
            getView().changeFinishVisibility(false);
        } else {
            getView().changeSkipVisibility(false);
            getView().changeNextVisibility(false);
            getView().changeFinishVisibility(true);
        }
    }
    // endregion

    // region Get Features
    public void getFeatures() {
        // Clears any progress dialog, then builds the fixed five-slide list.
        this.getView().hideCustomProgress();
        this.prepareContent(new IntroductionScreen(), new GuideScreen1(), new GuideScreen2(),
                new GuideScreen3(), new GuideScreen4());
    }
    // endregion

    public void validatePermission() {
        // All three permissions are required. If any one of them is missing, the permissions
        // screen opens. Below Marshmallow, permissions are granted at install, so no check is
        // made.
        boolean isRead = PermissionHelper.isPermissionGrantedForUsed(context, Manifest.permission.READ_PHONE_STATE);
        boolean isCall = PermissionHelper.isPermissionGrantedForUsed(context, Manifest.permission.CALL_PHONE);
        boolean isContact = PermissionHelper.isPermissionGrantedForUsed(context, Manifest.permission.READ_CONTACTS);
        // Si es Marshmallow o mayor y los permisos no están concedidos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!isRead || !isContact || !isCall)) {
            // Se muestra la vista de permisos
            getView().showPermissions();
        }
    }

    // region Register User
    public void setDestiny() {
        // Se trata de obtner el número del dispositivo
        this.phone = this.getPhoneNumber();
        // Si el número no está en blanco
        if (!StringUtils.isEmpty(this.phone.trim())) {
            // Si tiene conexión a internet
            if (NetworkUtils.isNetworkConnected(this.context)) {
                // Se muestra el diálogo de espera
                getView().showCustomProgress(this.context.getString(R.string.dialogWait));
                // Request de registro
                RegisterRequest registerRequest = new RegisterRequest();
                // Se asigna el número de teléfono
                registerRequest.setAni(this.phone);
                // Se asigna el brand
                registerRequest.setBrand("Acme");
                // Se asigna la versión
                registerRequest.setVersion("acme-and-v7.0.4");

                // Se ejecuta el registro con retrofit
                this.repositoryDataManager.doRegister(registerRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Response<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracked so that detachView disposes this call.
                                disposable.add(d);
                            }

                            @Override
                            public void onNext(Response<String> rawResponse) {
                                getView().hideCustomProgress();
                                Log.e(TAG, "Code: " + rawResponse.body());
                                // An exception here is only logged. A 204 response stores the
                                // number and opens the menu. A 401 shows a dialog. Any other code
                                // goes to manual registration before its error body, which may be
                                // missing or not JSON, is read.
                                try {
                                    // Si la respuesta es correcta
                                    if (rawResponse.code() == 204) {
                                        // Se guarda el número
                                        preferenceManager.saveString("aniNumber", phone);
                                        // Se muestra el menú
                                        getView().showNextActivity(true);
                                    } else if (rawResponse.code() == 401) {
                                        // Se muestra un mensaje de no autorizado
                                        getView().showDialog(context.getString(R.string.app_name),
                                                context.getString(R.string.registerServer));
                                    } else {
                                        // Error, se muestra a la vista para guardar el número
                                        getView().showRegister();
                                        // Se coge el error y se trata
                                        ErrorRegisterResponse error = new Gson().fromJson(rawResponse.errorBody().charStream(), ErrorRegisterResponse.class);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "Exception: " + e.toString());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or transport failures fall back to manual number entry.
                                getView().hideCustomProgress();
                                // Error, se muestra a la vista para guardar el número
                                getView().showRegister();
                            }

                            @Override
                            public void onComplete() {
                                Log.e(TAG, "onComplete: ");
                            }
                        });
            } else {
                // No hay conexión, se muestra el mensaje
                getView().showDialogNoInternet();
            }
        } else {
            // Se muestra la vista para que el usuario ingrese el número
            getView().showRegister();
        }
    }

    /**
     * Never returns null. Returns "" when READ_PHONE_STATE is missing, when the line number is
     * empty, or on an exception. Otherwise it keeps digits only, and if there are 10 or more it
     * keeps the last 10. setDestiny trims the result without a null check, so it relies on this.
     */
    public String getPhoneNumber() {
        // Si no se tiene el permiso
        if (ActivityCompat.checkSelfPermission(this.context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        } else {
            String number = "";
            try {
                // Obtener el telefono
                String lineNumber = ((TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();

                try {
                    if (!StringUtils.isEmpty(lineNumber)) {
                        // Limpieza del número de teléfono
                        number = lineNumber.replaceAll("[^\\d]", "");
                        // Si tiene al menos 10 dígitos se toman los últimos 10
                        if (number.length() >= 10) {
                            // Example: "+1 (555) 123-4567" becomes "15551234567" and then
                            // "5551234567". A number with fewer than 10 digits, such as "12345",
                            // is returned unchanged.
                            number = number.substring(number.length() - 10);
                            return number;
                        }
                    } else {
                        return "";
                    }
                } catch (Exception eg) {
                    // Se registra la excepción
                    (new LogManager(RegisterActivity.class)).printError("Exception:", eg);
                    return "";
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.toString());
            }

            return number;
        }
    }
    // endregion

    // region Fragment Content
    private void prepareContent(IntroductionScreen introductionScreen, GuideScreen1
            guideScreen1, GuideScreen2 guideScreen2, GuideScreen3 guideScreen3,
                                GuideScreen4 guideScreen4) {
        // The order of insertion is the page order. The introduction comes first and guide 4 is
        // last, and guide 4 is the page onPageChanged treats as the final one.
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(IntroductionScreenFragment.newInstance(introductionScreen));
        fragmentList.add(GuideScreen1Fragment.newInstance(guideScreen1));
        fragmentList.add(GuideScreen2Fragment.newInstance(guideScreen2));
        fragmentList.add(GuideScreen3Fragment.newInstance(guideScreen3));
        fragmentList.add(GuideScreen4Fragment.newInstance(guideScreen4));

        this.loadContent(fragmentList);
    }
    // endregion

    // region Content
    private void loadContent(List<Fragment> fragmentList) {
        // Si es nulo se asigna vacío
        fragmentList = fragmentList == null ? new ArrayList<>(0) : fragmentList;
        // Se crea el adapter
        SlideAdapter slideAdapter = new SlideAdapter(getView().getCurrentFragmentManager(), fragmentList);
        // Se le pasa al método loadContent de la vista
        getView().loadContent(slideAdapter);
    }
    // endregion
}
