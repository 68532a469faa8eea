/*
 * Builds a single registry that maps the name of each entry to that entry's shared instance, and
 * keeps one entry set apart as a fallback. The class holds only static state, which is set up once
 * when the class is first initialized. During that setup `INSTANCE`, `fallback` and `entries` are
 * assigned in the order they are written. Building `entries` reads `INSTANCE` from every listed
 * entry class, so the first touch of any static field here also initializes each of those classes.
 * After setup, callers only read these fields; no code shown here changes them.
 */
package registry;

import collections.MapUtils;
import entries.AppTheme;
import entries.AyahActionCallback;
import entries.AyahDividers;
import entries.AyatBaseButtonKt;
import entries.AyatHorizontalLineHighlightProgressKt;
import entries.AyatTextComponents;
import entries.AyatThemeKt;
import entries.CallableInfo;
import entries.ComponentContext;
import entries.DayLabelContentUpdate;
import entries.EditProfileScreenKt;
import entries.Entry0;
import entries.Entry10;
import entries.Entry100;
import entries.Entry101;
import entries.Entry102;
import entries.Entry103;
import entries.Entry104;
import entries.Entry105;
import entries.Entry106;
import entries.Entry107;
import entries.Entry108;
import entries.Entry109;
import entries.Entry110;
import entries.Entry111;
import entries.Entry112;
import entries.Entry113;
import entries.Entry114;
import entries.Entry115;
import entries.Entry116;
import entries.Entry117;
import entries.Entry118;
import entries.Entry119;
import entries.Entry120;
import entries.Entry121;
import entries.Entry122;
import entries.Entry123;
import entries.Entry124;
import entries.Entry125;
import entries.Entry126;
import entries.Entry127;
import entries.Entry128;
import entries.Entry129;
import entries.Entry130;
import entries.Entry131;
import entries.Entry132;
import entries.Entry133;
import entries.Entry134;
import entries.Entry135;
import entries.Entry136;
import entries.Entry137;
import entries.Entry138;
import entries.Entry139;
import entries.Entry140;
import entries.Entry141;
import entries.Entry142;
import entries.Entry143;
import entries.Entry144;
import entries.Entry145;
import entries.Entry146;
import entries.Entry147;
import entries.Entry148;
import entries.Entry149;
import entries.Entry150;
import entries.Entry151;
import entries.Entry152;
import entries.Entry153;
import entries.Entry154;
import entries.Entry155;
import entries.Entry156;
import entries.Entry157;
import entries.Entry158;
import entries.Entry159;
import entries.Entry160;
import entries.Entry161;
import entries.Entry162;
import entries.Entry163;
import entries.Entry164;
import entries.Entry165;
import entries.Entry166;
import entries.Entry167;
import entries.Entry168;
import entries.Entry169;
import entries.Entry170;
import entries.Entry171;
import entries.Entry172;
import entries.Entry173;
import entries.Entry174;
import entries.Entry175;
import entries.Entry176;
import entries.Entry177;
import entries.Entry178;
import entries.Entry179;
import entries.Entry180;
import entries.Entry181;
import entries.Entry182;
import entries.Entry183;
import entries.Entry184;
import entries.Entry185;
import entries.Entry186;
import entries.Entry187;
import entries.Entry188;
import entries.Entry189;
import entries.Entry19;
import entries.Entry190;
import entries.Entry191;
import entries.Entry192;
import entries.Entry193;
import entries.Entry194;
import entries.Entry195;
import entries.Entry196;
import entries.Entry197;
import entries.Entry198;
import entries.Entry199;
import entries.Entry200;
import entries.Entry201;
import entries.Entry202;
import entries.Entry203;
import entries.Entry204;
import entries.Entry205;
import entries.Entry206;
import entries.Entry207;
import entries.Entry208;
import entries.Entry209;
import entries.Entry210;
import entries.Entry211;
import entries.Entry212;
import entries.Entry213;
import entries.Entry214;
import entries.Entry215;
import entries.Entry216;
import entries.Entry217;
import entries.Entry218;
import entries.Entry219;
import entries.Entry220;
import entries.Entry221;
import entries.Entry222;
import entries.Entry223;
import entries.Entry224;
import entries.Entry225;
import entries.Entry226;
import entries.Entry227;
import entries.Entry228;
import entries.Entry229;
import entries.Entry230;
import entries.Entry231;
import entries.Entry232;
import entries.Entry233;
import entries.Entry234;
import entries.Entry235;
import entries.Entry236;
import entries.Entry237;
import entries.Entry25;
import entries.Entry26;
import entries.Entry28;
import entries.Entry3;
import entries.Entry30;
import entries.Entry31;
import entries.Entry33;
import entries.Entry34;
import entries.Entry39;
import entries.Entry4;
import entries.Entry40;
import entries.Entry41;
import entries.Entry43;
import entries.Entry44;
import entries.Entry46;
import entries.Entry47;
import entries.Entry48;
import entries.Entry49;
import entries.Entry5;
import entries.Entry50;
import entries.Entry51;
import entries.Entry53;
import entries.Entry54;
import entries.Entry56;
import entries.Entry57;
import entries.Entry59;
import entries.Entry6;
import entries.Entry60;
import entries.Entry62;
import entries.Entry63;
import entries.Entry64;
import entries.Entry65;
import entries.Entry66;
import entries.Entry67;
import entries.Entry68;
import entries.Entry69;
import entries.Entry7;
import entries.Entry70;
import entries.Entry71;
import entries.Entry72;
import entries.Entry73;
import entries.Entry74;
import entries.Entry75;
import entries.Entry76;
import entries.Entry77;
import entries.Entry79;
import entries.Entry8;
import entries.Entry80;
import entries.Entry81;
import entries.Entry82;
import entries.Entry83;
import entries.Entry84;
import entries.Entry85;
import entries.Entry86;
import entries.Entry87;
import entries.Entry88;
import entries.Entry89;
import entries.Entry9;
import entries.Entry90;
import entries.Entry91;
import entries.Entry92;
import entries.Entry93;
import entries.Entry94;
import entries.Entry95;
import entries.Entry96;
import entries.Entry97;
import entries.Entry98;
import entries.Entry99;
import entries.FollowUsLoader;
import entries.GetProfileUseCase;
import entries.GetShopUseCase;
import entries.ImageDefaults;
import entries.LinkContent;
import entries.LoadPageViewModel;
import entries.PrimaryButtonUi;
import entries.ProfileRefresher;
import entries.ProfileRepository;
import entries.ProfileSaver;
import entries.ProfileSubmitter;
import entries.ProfileTopBarComponents;
import entries.ProfileUpdater;
import entries.ProgressDirection;
import entries.ProgressLoader;
import entries.SchemaCallback;
import entries.UnitValue;
import pairs.PairFactory;
import tuples.Pair;

/**
 * The class is `final` and its constructor is private, so it cannot be subclassed. Code outside it
 * cannot create more instances. All of its data lives in static fields, so the single object in
 * `INSTANCE` carries no state of its own. Reaching the data through `INSTANCE` or through the
 * class name yields the same values. Any new entry must be added as another pair in the `entries`
 * list. It also needs a matching import, since each listed class is referred to directly by type.
 */
public final class EntryRegistry {

    /**
     * This field is created eagerly during class initialization, before `fallback` and `entries`
     * are assigned. The private constructor does nothing, so creating it early has no side
     * effects. It cannot observe the other fields half-built. Java keeps this object for as long
     * as the class stays loaded, and it is the only instance that can exist.
     */
    public static final EntryRegistry INSTANCE = new EntryRegistry();

    /**
     * This field reads `Entry237.INSTANCE`, the same field whose value the last pair in `entries`
     * stores under `Entry237.NAME`. Because the read happens before `entries` is built, `Entry237`
     * is already initialized by the time the map is assembled. The field is typed as `Entry237`
     * rather than `Object`, so callers can use it without a cast. Values taken from `entries` need
     * a cast first. If the fallback entry is ever changed, the last pair in `entries` may also
     * need changing, or the two will stop referring to the same entry.
     */
    public static final Entry237 fallback = Entry237.INSTANCE;

    // Maps each entry's name to its singleton instance.
    public static final Object entries = MapUtils.mapOf(
            new Pair(Entry0.NAME, Entry0.INSTANCE),
            new Pair(AyatBaseButtonKt.NAME, AyatBaseButtonKt.INSTANCE),
            new Pair(Entry3.NAME, Entry3.INSTANCE),
            new Pair(Entry4.NAME, Entry4.INSTANCE),
            new Pair(Entry5.NAME, Entry5.INSTANCE),
            new Pair(Entry6.NAME, Entry6.INSTANCE),
            new Pair(Entry7.NAME, Entry7.INSTANCE),
            new Pair(Entry8.NAME, Entry8.INSTANCE),
            new Pair(Entry9.NAME, Entry9.INSTANCE),
            new Pair(Entry10.NAME, Entry10.INSTANCE),
            new Pair(AyatHorizontalLineHighlightProgressKt.NAME, AyatHorizontalLineHighlightProgressKt.INSTANCE),
            new Pair(EditProfileScreenKt.NAME, EditProfileScreenKt.INSTANCE),
            new Pair(AppTheme.NAME, AppTheme.INSTANCE),
            new Pair(AyatTextComponents.NAME, AyatTextComponents.INSTANCE),
            new Pair(FollowUsLoader.NAME, FollowUsLoader.INSTANCE),
            new Pair(LoadPageViewModel.NAME, LoadPageViewModel.INSTANCE),
            new Pair(AyatThemeKt.NAME, AyatThemeKt.INSTANCE),
            new Pair(AyahDividers.NAME, AyahDividers.INSTANCE),
            new Pair(Entry19.NAME, Entry19.INSTANCE),
            new Pair(ImageDefaults.NAME, ImageDefaults.INSTANCE),
            new Pair(ProfileTopBarComponents.NAME, ProfileTopBarComponents.INSTANCE),
            new Pair(ProgressDirection.NAME, ProgressDirection.INSTANCE),
            new Pair(AyahActionCallback.NAME, AyahActionCallback.INSTANCE),
            new Pair(GetShopUseCase.NAME, GetShopUseCase.INSTANCE),
            new Pair(Entry25.NAME, Entry25.INSTANCE),
            new Pair(Entry26.NAME, Entry26.INSTANCE),
            new Pair(CallableInfo.NAME, CallableInfo.INSTANCE),
            new Pair(Entry28.NAME, Entry28.INSTANCE),
            new Pair(LinkContent.NAME, LinkContent.INSTANCE),
            new Pair(Entry30.NAME, Entry30.INSTANCE),
            new Pair(Entry31.NAME, Entry31.INSTANCE),
            new Pair(ProfileRepository.NAME, ProfileRepository.INSTANCE),
            new Pair(Entry33.NAME, Entry33.INSTANCE),
            new Pair(Entry34.NAME, Entry34.INSTANCE),
            new Pair(SchemaCallback.NAME, SchemaCallback.INSTANCE),
            new Pair(UnitValue.NAME, UnitValue.INSTANCE),
            new Pair(PrimaryButtonUi.NAME, PrimaryButtonUi.INSTANCE),
            new Pair(GetProfileUseCase.NAME, GetProfileUseCase.INSTANCE),
            new Pair(Entry39.NAME, Entry39.INSTANCE),
            new Pair(Entry40.NAME, Entry40.INSTANCE),
            new Pair(Entry41.NAME, Entry41.INSTANCE),
            new Pair(ProfileSaver.NAME, ProfileSaver.INSTANCE),
            new Pair(Entry43.NAME, Entry43.INSTANCE),
            new Pair(Entry44.NAME, Entry44.INSTANCE),
            new Pair(ProgressLoader.NAME, ProgressLoader.INSTANCE),
            new Pair(Entry46.NAME, Entry46.INSTANCE),
            new Pair(Entry47.NAME, Entry47.INSTANCE),
            new Pair(Entry48.NAME, Entry48.INSTANCE),
            new Pair(Entry49.NAME, Entry49.INSTANCE),
            new Pair(Entry50.NAME, Entry50.INSTANCE),
            new Pair(Entry51.NAME, Entry51.INSTANCE),
            new Pair(ProfileUpdater.NAME, ProfileUpdater.INSTANCE),
            new Pair(Entry53.NAME, Entry53.INSTANCE),
            new Pair(Entry54.NAME, Entry54.INSTANCE),
            new Pair(ProfileRefresher.NAME, ProfileRefresher.INSTANCE),
            new Pair(Entry56.NAME, Entry56.INSTANCE),
            new Pair(Entry57.NAME, Entry57.INSTANCE),
            new Pair(ProfileSubmitter.NAME, ProfileSubmitter.INSTANCE),
            new Pair(Entry59.NAME, Entry59.INSTANCE),
            new Pair(Entry60.NAME, Entry60.INSTANCE),
            new Pair(DayLabelContentUpdate.NAME, DayLabelContentUpdate.INSTANCE),
            new Pair(Entry62.NAME, Entry62.INSTANCE),
            new Pair(Entry63.NAME, Entry63.INSTANCE),
            new Pair(Entry64.NAME, Entry64.INSTANCE),
            new Pair(Entry65.NAME, Entry65.INSTANCE),
            new Pair(Entry66.NAME, Entry66.INSTANCE),
            new Pair(Entry67.NAME, Entry67.INSTANCE),
            new Pair(Entry68.NAME, Entry68.INSTANCE),
            new Pair(Entry69.NAME, Entry69.INSTANCE),
            new Pair(Entry70.NAME, Entry70.INSTANCE),
            new Pair(Entry71.NAME, Entry71.INSTANCE),
            new Pair(Entry72.NAME, Entry72.INSTANCE),
            new Pair(Entry73.NAME, Entry73.INSTANCE),
            new Pair(Entry74.NAME, Entry74.INSTANCE),
            new Pair(Entry75.NAME, Entry75.INSTANCE),
            new Pair(Entry76.NAME, Entry76.INSTANCE),
            new Pair(Entry77.NAME, Entry77.INSTANCE),
            new Pair(ComponentContext.NAME, ComponentContext.INSTANCE),
            new Pair(Entry79.NAME, Entry79.INSTANCE),
            new Pair(Entry80.NAME, Entry80.INSTANCE),
            new Pair(Entry81.NAME, Entry81.INSTANCE),
            new Pair(Entry82.NAME, Entry82.INSTANCE),
            new Pair(Entry83.NAME, Entry83.INSTANCE),
            new Pair(Entry84.NAME, Entry84.INSTANCE),
            new Pair(Entry85.NAME, Entry85.INSTANCE),
            new Pair(Entry86.NAME, Entry86.INSTANCE),
            new Pair(Entry87.NAME, Entry87.INSTANCE),
            new Pair(Entry88.NAME, Entry88.INSTANCE),
            new Pair(Entry89.NAME, Entry89.INSTANCE),
            new Pair(Entry90.NAME, Entry90.INSTANCE),
            new Pair(Entry91.NAME, Entry91.INSTANCE),
            new Pair(Entry92.NAME, Entry92.INSTANCE),
            new Pair(Entry93.NAME, Entry93.INSTANCE),
            new Pair(Entry94.NAME, Entry94.INSTANCE),
            new Pair(Entry95.NAME, Entry95.INSTANCE),
            new Pair(Entry96.NAME, Entry96.INSTANCE),
            new Pair(Entry97.NAME, Entry97.INSTANCE),
            new Pair(Entry98.NAME, Entry98.INSTANCE),
            new Pair(Entry99.NAME, Entry99.INSTANCE),
            new Pair(Entry100.NAME, Entry100.INSTANCE),
            new Pair(Entry101.NAME, Entry101.INSTANCE),
            new Pair(Entry102.NAME, Entry102.INSTANCE),
            new Pair(Entry103.NAME, Entry103.INSTANCE),
            new Pair(Entry104.NAME, Entry104.INSTANCE),
            new Pair(Entry105.NAME, Entry105.INSTANCE),
            new Pair(Entry106.NAME, Entry106.INSTANCE),
            new Pair(Entry107.NAME, Entry107.INSTANCE),
            new Pair(Entry108.NAME, Entry108.INSTANCE),
            new Pair(Entry109.NAME, Entry109.INSTANCE),
            new Pair(Entry110.NAME, Entry110.INSTANCE),
            new Pair(Entry111.NAME, Entry111.INSTANCE),
            new Pair(Entry112.NAME, Entry112.INSTANCE),
            new Pair(Entry113.NAME, Entry113.INSTANCE),
            new Pair(Entry114.NAME, Entry114.INSTANCE),
            new Pair(Entry115.NAME, Entry115.INSTANCE),
            new Pair(Entry116.NAME, Entry116.INSTANCE),
            new Pair(Entry117.NAME, Entry117.INSTANCE),
            new Pair(Entry118.NAME, Entry118.INSTANCE),
            new Pair(Entry119.NAME, Entry119.INSTANCE),
            new Pair(Entry120.NAME, Entry120.INSTANCE),
            new Pair(Entry121.NAME, Entry121.INSTANCE),
            new Pair(Entry122.NAME, Entry122.INSTANCE),
            new Pair(Entry123.NAME, Entry123.INSTANCE),
            new Pair(Entry124.NAME, Entry124.INSTANCE),
            new Pair(Entry125.NAME, Entry125.INSTANCE),
            new Pair(Entry126.NAME, Entry126.INSTANCE),
            new Pair(Entry127.NAME, Entry127.INSTANCE),
            new Pair(Entry128.NAME, Entry128.INSTANCE),
            new Pair(Entry129.NAME, Entry129.INSTANCE),
            new Pair(Entry130.NAME, Entry130.INSTANCE),
            new Pair(Entry131.NAME, Entry131.INSTANCE),
            new Pair(Entry132.NAME, Entry132.INSTANCE),
            new Pair(Entry133.NAME, Entry133.INSTANCE),
            new Pair(Entry134.NAME, Entry134.INSTANCE),
            new Pair(Entry135.NAME, Entry135.INSTANCE),
            new Pair(Entry136.NAME, Entry136.INSTANCE),
            new Pair(Entry137.NAME, Entry137.INSTANCE),
            new Pair(Entry138.NAME, Entry138.INSTANCE),
            new Pair(Entry139.NAME, Entry139.INSTANCE),
            new Pair(Entry140.NAME, Entry140.INSTANCE),
            new Pair(Entry141.NAME, Entry141.INSTANCE),
            new Pair(Entry142.NAME, Entry142.INSTANCE),
            new Pair(Entry143.NAME, Entry143.INSTANCE),
            new Pair(Entry144.NAME, Entry144.INSTANCE),
            new Pair(Entry145.NAME, Entry145.INSTANCE),
            new Pair(Entry146.NAME, Entry146.INSTANCE),
            new Pair(Entry147.NAME, Entry147.INSTANCE),
            new Pair(Entry148.NAME, Entry148.INSTANCE),
            PairFactory.pairOf(Entry149.NAME, Entry149.INSTANCE),
            PairFactory.pairOf(Entry150.NAME, Entry150.INSTANCE),
            PairFactory.pairOf(Entry151.NAME, Entry151.INSTANCE),
            PairFactory.pairOf(Entry152.NAME, Entry152.INSTANCE),
            PairFactory.pairOf(Entry153.NAME, Entry153.INSTANCE),
            PairFactory.pairOf(Entry154.NAME, Entry154.INSTANCE),
            PairFactory.pairOf(Entry155.NAME, Entry155.INSTANCE),
            PairFactory.pairOf(Entry156.NAME, Entry156.INSTANCE),
            PairFactory.pairOf(Entry157.NAME, Entry157.INSTANCE),
            PairFactory.pairOf(Entry158.NAME, Entry158.INSTANCE),
            PairFactory.pairOf(Entry159.NAME, Entry159.INSTANCE),
            PairFactory.pairOf(Entry160.NAME, Entry160.INSTANCE),
            PairFactory.pairOf(Entry161.NAME, Entry161.INSTANCE),
            PairFactory.pairOf(Entry162.NAME, Entry162.INSTANCE),
            PairFactory.pairOf(Entry163.NAME, Entry163.INSTANCE),
            PairFactory.pairOf(Entry164.NAME, Entry164.INSTANCE),
            PairFactory.pairOf(Entry165.NAME, Entry165.INSTANCE),
            PairFactory.pairOf(Entry166.NAME, Entry166.INSTANCE),
            PairFactory.pairOf(Entry167.NAME, Entry167.INSTANCE),
            PairFactory.pairOf(Entry168.NAME, Entry168.INSTANCE),
            PairFactory.pairOf(Entry169.NAME, Entry169.INSTANCE),
            PairFactory.pairOf(Entry170.NAME, Entry170.INSTANCE),
            PairFactory.pairOf(Entry171.NAME, Entry171.INSTANCE),
            PairFactory.pairOf(Entry172.NAME, Entry172.INSTANCE),
            PairFactory.pairOf(Entry173.NAME, Entry173.INSTANCE),
            PairFactory.pairOf(Entry174.NAME, Entry174.INSTANCE),
            PairFactory.pairOf(Entry175.NAME, Entry175.INSTANCE),
            PairFactory.pairOf(Entry176.NAME, Entry176.INSTANCE),
            PairFactory.pairOf(Entry177.NAME, Entry177.INSTANCE),
            PairFactory.pairOf(Entry178.NAME, Entry178.INSTANCE),
            PairFactory.pairOf(Entry179.NAME, Entry179.INSTANCE),
            PairFactory.pairOf(Entry180.NAME, Entry180.INSTANCE),
            PairFactory.pairOf(Entry181.NAME, Entry181.INSTANCE),
            PairFactory.pairOf(Entry182.NAME, Entry182.INSTANCE),
            PairFactory.pairOf(Entry183.NAME, Entry183.INSTANCE),
            PairFactory.pairOf(Entry184.NAME, Entry184.INSTANCE),
            PairFactory.pairOf(Entry185.NAME, Entry185.INSTANCE),
            PairFactory.pairOf(Entry186.NAME, Entry186.INSTANCE),
            PairFactory.pairOf(Entry187.NAME, Entry187.INSTANCE),
            PairFactory.pairOf(Entry188.NAME, Entry188.INSTANCE),
            PairFactory.pairOf(Entry189.NAME, Entry189.INSTANCE),
            PairFactory.pairOf(Entry190.NAME, Entry190.INSTANCE),
            PairFactory.pairOf(Entry191.NAME, Entry191.INSTANCE),
            PairFactory.pairOf(Entry192.NAME, Entry192.INSTANCE),
            PairFactory.pairOf(Entry193.NAME, Entry193.INSTANCE),
            PairFactory.pairOf(Entry194.NAME, Entry194.INSTANCE),
            PairFactory.pairOf(Entry195.NAME, Entry195.INSTANCE),
            PairFactory.pairOf(Entry196.NAME, Entry196.INSTANCE),
            PairFactory.pairOf(Entry197.NAME, Entry197.INSTANCE),
            PairFactory.pairOf(Entry198.NAME, Entry198.INSTANCE),
            PairFactory.pairOf(Entry199.NAME, Entry199.INSTANCE),
            PairFactory.pairOf(Entry200.NAME, Entry200.INSTANCE),
            PairFactory.pairOf(Entry201.NAME, Entry201.INSTANCE),
            PairFactory.pairOf(Entry202.NAME, Entry202.INSTANCE),
            PairFactory.pairOf(Entry203.NAME, Entry203.INSTANCE),
            PairFactory.pairOf(Entry204.NAME, Entry204.INSTANCE),
            PairFactory.pairOf(Entry205.NAME, Entry205.INSTANCE),
            PairFactory.pairOf(Entry206.NAME, Entry206.INSTANCE),
            PairFactory.pairOf(Entry207.NAME, Entry207.INSTANCE),
            PairFactory.pairOf(Entry208.NAME, Entry208.INSTANCE),
            PairFactory.pairOf(Entry209.NAME, Entry209.INSTANCE),
            PairFactory.pairOf(Entry210.NAME, Entry210.INSTANCE),
            PairFactory.pairOf(Entry211.NAME, Entry211.INSTANCE),
            PairFactory.pairOf(Entry212.NAME, Entry212.INSTANCE),
            PairFactory.pairOf(Entry213.NAME, Entry213.INSTANCE),
            PairFactory.pairOf(Entry214.NAME, Entry214.INSTANCE),
            PairFactory.pairOf(Entry215.NAME, Entry215.INSTANCE),
            PairFactory.pairOf(Entry216.NAME, Entry216.INSTANCE),
            PairFactory.pairOf(Entry217.NAME, Entry217.INSTANCE),
            PairFactory.pairOf(Entry218.NAME, Entry218.INSTANCE),
            PairFactory.pairOf(Entry219.NAME, Entry219.INSTANCE),
            PairFactory.pairOf(Entry220.NAME, Entry220.INSTANCE),
            PairFactory.pairOf(Entry221.NAME, Entry221.INSTANCE),
            PairFactory.pairOf(Entry222.NAME, Entry222.INSTANCE),
            PairFactory.pairOf(Entry223.NAME, Entry223.INSTANCE),
            PairFactory.pairOf(Entry224.NAME, Entry224.INSTANCE),
            PairFactory.pairOf(Entry225.NAME, Entry225.INSTANCE),
            PairFactory.pairOf(Entry226.NAME, Entry226.INSTANCE),
            PairFactory.pairOf(Entry227.NAME, Entry227.INSTANCE),
            PairFactory.pairOf(Entry228.NAME, Entry228.INSTANCE),
            PairFactory.pairOf(Entry229.NAME, Entry229.INSTANCE),
            PairFactory.pairOf(Entry230.NAME, Entry230.INSTANCE),
            PairFactory.pairOf(Entry231.NAME, Entry231.INSTANCE),
            PairFactory.pairOf(Entry232.NAME, Entry232.INSTANCE),
            PairFactory.pairOf(Entry233.NAME, Entry233.INSTANCE),
            PairFactory.pairOf(Entry234.NAME, Entry234.INSTANCE),
            PairFactory.pairOf(Entry235.NAME, Entry235.INSTANCE),
            PairFactory.pairOf(Entry236.NAME, Entry236.INSTANCE),
            PairFactory.pairOf(Entry237.NAME, Entry237.INSTANCE)
    );

    /**
     * This constructor runs exactly once, from the initializer of `INSTANCE`. It takes no
     * arguments and sets nothing. A caller that gets an `EntryRegistry` through reflection or
     * similar means still reads the same static `entries` and `fallback`, so extra instances would
     * not change lookups.
     */
    private EntryRegistry() {}
}
