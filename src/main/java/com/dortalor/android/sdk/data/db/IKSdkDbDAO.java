/*
 * Declares the SDK database's data calls: each stored config kind has an insert, a read and a
 * delete-all, and IKSdkRoomDB.commonAdsDao hands out the implementation. The open-default and
 * user-billing kinds add list calls, and user billing is read by key instead of as one object.
 */
package com.dortalor.android.sdk.data.db;

import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.*;

import java.util.List;

/**
 * The SDK's Room DAO: one insert, get and delete-all per ik_sdk_* / ik_prod_* table. Room's
 * generated implementation is cache/IkSdkDbDaoImpl.
 */
public interface IKSdkDbDAO {
    /**
     * Raw List: the element type is not checked here, so callers cast each element themselves.
     */
    List getAllOpenDefault();
    /**
     * Writes a whole list in one call, unlike the single-object inserts below.
     */
    void insertAllUserBilling(List ikSdkDataOpLocalDtoList);
    void insertBackup(IKSdkBackupAdDto dto);
    void insertIKGkAdDto(IKGkAdDto dto);
    void insertOpenDefault(IKSdkDataOpLocalDto dto);
    void insertAllOpenDefault(List list);
    void insertSDKInter(IKSdkInterDto dto);
    void insertSDKOpen(IKSdkOpenDto dto);
    void insertSDKNative(IKSdkNativeDto dto);
    void insertSDKBanner(IKSdkBannerDto dto);
    void insertSDKReward(IKSdkRewardDto dto);
    void insertSDKRewardInter(IKSdkRewardInterDto dto);
    void insertSDKFirstAd(IKSdkFirstAdDto dto);
    void insertConfigOpen(IKSdkProdOpenDto dto);
    void insertConfigReward(IKSdkProdRewardDto reward);
    void insertConfigInter(IKSdkProdInterDto inter);
    void insertConfigWidget(IKSdkProdWidgetDto widget);
    void insertConfigNCL(IKSdkCustomNCLDto ncl);
    void insertSDKBannerInline(IKSdkBannerInlineDto dto);
    void insertSDKMREC(IKSdkMRECDto mrec);
    void insertSDKBannerCollapse(IKSdkBannerCollapseDto bannerCollapse);
    void insertSDKNativeFullScreen(IKSdkNativeFullScreenDto nativeFullScreen);
    void insertSDKAudioIcon(IKSdkAudioIconDto ikSdkAudioIconDto);
    void insertSDKBannerCollapseCustom(IKSdkBannerCollapseCustomDto bannerCollapseCustom);
    void insertConfigHp5(IKSdkHp5Dto hp5);
    IKSdkBackupAdDto getBackupDto();
    IKGkAdDto getIKGkAdDto();
    IKSdkDataOpLocalDto getOpenDefaultDto();
    IKSdkInterDto getSDKInter();
    IKSdkOpenDto getSDKOpen();
    /**
     * The delete-all calls take no arguments and return nothing, so callers can't tell how many
     * rows went.
     */
    void deleteAllDefaultOpen();
    void deleteAllUserBilling();
    void deleteAllBackup();
    void deleteIKGkAdDto();
    void deleteAllSDKInter();
    void deleteAllSDKOpen();
    void deleteAllSDKNative();
    void deleteAllSDKBanner();
    void deleteAllSDKReward();
    void deleteAllSDKRewardInter();
    void deleteAllSDKFirstAd();
    void deleteAllSDKConfigOpen();
    void deleteAllSDKConfigReward();
    void deleteAllSDKConfigInter();
    void deleteAllSDKConfigWidget();
    void deleteAllSDKConfigNCL();
    void deleteAllSDKBannerInline();
    void deleteAllSDKMREC();
    void deleteAllSDKBannerCollapse();
    void deleteAllSDKNativeFullScreen();
    void deleteAllSDKAudioIcon();
    void deleteAllSDKBannerCollapseCustom();
    void deleteAllSDKConfigHp5();
    /**
     * The only read that takes a key; in the schema the billing table is keyed by the text column
     * orderId.
     */
    UserBillingDetail getUserBillingDto(String ikSdkUserBillingDtoId);
    /**
     * Returns every billing row as a raw List, beside the keyed read above.
     */
    List getAllUserBilling();
    IKSdkNativeDto getSDKNative();
    IKSdkBannerDto getSDKBanner();
    IKSdkRewardDto getSDKReward();
    IKSdkRewardInterDto getSDKRewardInter();
    IKSdkFirstAdDto getSDKFirstAd();
    IKSdkProdOpenDto getConfigOpen();
    IKSdkProdRewardDto getConfigReward();
    IKSdkProdInterDto getConfigInter();
    IKSdkProdWidgetDto getConfigWidget();
    IKSdkCustomNCLDto getConfigNCL();
    IKSdkBannerInlineDto getSDKBannerInline();
    IKSdkMRECDto getSDKMREC();
    IKSdkBannerCollapseDto getSDKBannerCollapse();
    IKSdkNativeFullScreenDto getSDKNativeFullScreen();
    IKSdkAudioIconDto getSDKAudioIcon();
    IKSdkBannerCollapseCustomDto getSDKBannerCollapseCustom();
    /**
     * Hp5 is written by insertConfigHp5 and cleared by deleteAllSDKConfigHp5; names differ in
     * prefix per kind, so search by kind rather than by pattern.
     */
    IKSdkHp5Dto getConfigHp5();
}
