/*
 * Route path strings for ARouter navigation, grouped by the module prefix in each path such as
 * /app, /logincompoen, /surveycompoen, /work and /SharedLibrary. Each value has to match the path
 * registered on the target activity for a jump to resolve.
 */
package com.obbetia.sharedlibrary.utils;

public class ARouterPathConstant {
    public static final String OrderBaseInfoActivity ="/app/OrderBaseInfoActivity";
    public static final String OrderResponsibleActivity ="/app/OrderResponsibleActivity";
    public static final String LoginActivity ="/logincompoen/LoginActivity";
    public static final String ForgetPwdActivity ="/logincompoen/ForgetPwdActivity";
    public static final String UserJobCertificationActivity ="/logincompoen/UserJobCertificationActivity";
    public static final String  ConstructionUnitActivity ="/app/ConstructionUnitActivity";
    public static final String  ConstructionUserActivity ="/app/ConstructionUserActivity";
    public static final String  FoctorySurvey ="/surveycompoen/SurveyBasicPersonAddActivity";
    public static final String  startSurvey ="/surveycompoen/SurveyConfirmActivity";
    public static final String  rectifySurvey ="/surveycompoen/SurveyHomeActivity";
    public static final String  AppMainactivity ="/app/MainActivity";
    /**
     * Used by MyJsBridgeWebview to open .pdf links, with the URL passed under the "pdfurl" bundle
     * key.
     */
    public static final String  PdfViewerActivity ="/work/PdfViewerActivity";
    public static final String  changeUrlActivity ="/SharedLibrary/ChangeUrlActivity";
}
