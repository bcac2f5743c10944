/*
 * Builds fixed sample data for the consumption follow-up screen when the class loads: colour
 * lists, bar repartitions, detail rows for each tariff, and the screen's French display strings.
 * Field initializers run first, in textual order, so primaryColors and repartitionDetails exist
 * before the bar lists and the static block reuse them. The static block then builds year and
 * month graphs from SuiviConsoBarData objects that share those lists, and it assigns the four
 * final fields that are declared without a value. Each bar receives its id from
 * UUIDUtils.Companion.newUuid() when it is built.
 */
package features.conso.suiviconso;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import services.utils.UUIDUtils;

import viewmodels.suiviconso.uistate.ForecastConsumptionData;
import viewmodels.suiviconso.uistate.GraphFocusedEdge;
import viewmodels.suiviconso.uistate.Period;
import viewmodels.suiviconso.uistate.RepartitionBarData;
import viewmodels.suiviconso.uistate.RepartitionDetailsSuiviConsoData;
import viewmodels.suiviconso.uistate.SuiviConsoBarData;
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState;
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings;
import viewmodels.suiviconso.uistate.SuiviConsoGraphData;
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit;
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit;
import viewmodels.suiviconso.uistate.SuiviConsoScreenState;
import viewmodels.suiviconso.uistate.SuiviConsoUiState;

/**
 * Holds only static members and is abstract, so it cannot be created with new; callers read its
 * public static fields.
 */
abstract public class SuiviConsoMockData {
    /**
     * Must stay above consumptionBars and tariffDetails, which read it, because Java rejects a
     * forward reference to a static field from an earlier initializer.
     */
    public static final List primaryColors = CollectionsKt.listOf(new String[]{"#FF001A70", "#FF1089FF"});
    /**
     * Listed in the same order as timeUnits in the static block, YEAR then MONTH, so the same
     * index in each list refers to the same unit.
     */
    public static final List timeUnitLabels = CollectionsKt.listOf(new String[]{"Année", "Mois"});
    /**
     * Shared by every SuiviConsoBarData here. As in tariffDetails and subscriptionDetails, only
     * the "Abonnement" row has its eighth argument true and only the "Heures Creuses" rows have
     * their fourth argument true.
     */
    public static final List repartitionDetails = CollectionsKt.listOf(new RepartitionDetailsSuiviConsoData[]{new RepartitionDetailsSuiviConsoData("Abonnement", null, CollectionsKt.listOf("#FFF4F4F4"), false, 400, 200, 1, true, false), new RepartitionDetailsSuiviConsoData("Jour rouge", "Heures Creuses", CollectionsKt.listOf("#FFB60000"), true, 400, 200, 2, false, false), new RepartitionDetailsSuiviConsoData("Jour rouge", "Heures Pleines", CollectionsKt.listOf("#FFB60000"), false, 400, 200, 3, false, false)});
    /**
     * The first floats add up to 1.0 (0.8 + 0.2). This is the only RepartitionBarData that uses
     * the two-colour primaryColors, and every RepartitionBarData here ends with 0.6.
     */
    public static final List consumptionBars = CollectionsKt.listOf(new RepartitionBarData[]{new RepartitionBarData("Ma consommation", null, primaryColors, false, 400, 400, 0.8f, 0.8f, 0.6f), new RepartitionBarData("Abonnement", null, CollectionsKt.listOf("#FFF4F4F4"), false, 100, 400, 0.2f, 0.2f, 0.6f)});
    /**
     * Uses the same two labels with every int and every leading float set to zero.
     */
    public static final List zeroConsumptionBars = CollectionsKt.listOf(new RepartitionBarData[]{new RepartitionBarData("Ma consommation", null, CollectionsKt.listOf("#FF001A70"), false, 0, 0, 0.0f, 0.0f, 0.6f), new RepartitionBarData("Abonnement", null, CollectionsKt.listOf("#FFF4F4F4"), false, 0, 0, 0.0f, 0.0f, 0.6f)});
    /**
     * Each bar is at 0.5, so the split again totals 1.0.
     */
    public static final List halfConsumptionBars = CollectionsKt.listOf(new RepartitionBarData[]{new RepartitionBarData("Ma consommation", null, CollectionsKt.listOf("#FF001A70"), false, 400, 200, 0.5f, 0.5f, 0.6f), new RepartitionBarData("Abonnement", null, CollectionsKt.listOf("#FFF4F4F4"), false, 400, 200, 0.5f, 0.5f, 0.6f)});
    /**
     * Holds the same values as halfConsumptionBars in a separate list, and is the last argument of
     * both graph data objects below.
     */
    public static final List otherConsumptionBars = CollectionsKt.listOf(new RepartitionBarData[]{new RepartitionBarData("Ma consommation", null, CollectionsKt.listOf("#FF001A70"), false, 400, 200, 0.5f, 0.5f, 0.6f), new RepartitionBarData("Abonnement", null, CollectionsKt.listOf("#FFF4F4F4"), false, 400, 200, 0.5f, 0.5f, 0.6f)});
    /**
     * The format templates take positional arguments: "+ %1$s €*" and "- %1$s €*" take one value,
     * while the three "entre le" templates take four, %1$s through %4$s.
     */
    public static final SuiviConsoConstantStrings constantStrings = new SuiviConsoConstantStrings("*", "Estimation en euros TTC (taxes moyennées).\nCette indication n'est pas contractuelle.", "Période", "Euros", "kWh", "Abonnement", "Années", "Mois", "Jours", "Heures", "€", "kWh", "déc.", "Légende", "soit", "kVA", "Puissance maximale atteinte :", "L'affichage de votre consommation respecte les règles de conservation des données sur une durée maximum de 3 ans.\nCelles-ci sont donc supprimées progressivement jour après jour.", "+ %1$s €*", "Votre consommation est stable", "Votre budget est stable", "- %1$s €*", "entre le %1$s et le %2$s en %3$s et %4$s", "entre le %1$s et le %2$s en %3$s et %4$s", "entre le %1$s et le %2$s en %3$s et %4$s. Continuez ainsi !", "Vos données de consommation sont\nindisponibles pour cette période", "Ma consommation réseau", "Mes panneaux solaires", "Production solaire");
    /**
     * These four final fields have no initializer; the static block must assign each one exactly
     * once, and it sets singleBar before singleBarGraphs, which reads it.
     */
    public static final List singleBar;
    public static final List singleBarGraphs;
    public static final List tariffDetails;
    public static final List subscriptionDetails;

    static {
        ForecastConsumptionData forecastConsumptionData = new ForecastConsumptionData("kWh", "Estimation à fin de mois pour mars 2024 : ", 100, true);
        // This is the only bar with its first flag true, and both of its ints are 500; all four
        // year bars reuse the same Period strings.
        SuiviConsoBarData bar2021 = new SuiviConsoBarData(UUIDUtils.Companion.newUuid(), consumptionBars, repartitionDetails, EmptyList.INSTANCE, true, false, "2021", 500, 500, new Period("1609459200000", "1640995140"), "2021", null, false, EmptyList.INSTANCE, null);
        // Holds zeroConsumptionBars with both ints at 0 and the short label "déc.", and it is the
        // only year bar whose second flag is true.
        SuiviConsoBarData bar2023 = new SuiviConsoBarData(UUIDUtils.Companion.newUuid(), zeroConsumptionBars, repartitionDetails, EmptyList.INSTANCE, false, true, "déc.", 0, 0, new Period("1609459200000", "1640995140"), "2023", null, false, EmptyList.INSTANCE, null);
        SuiviConsoBarData bar2024 = new SuiviConsoBarData(UUIDUtils.Companion.newUuid(), halfConsumptionBars, repartitionDetails, EmptyList.INSTANCE, false, false, "2024", 800, 800, new Period("1609459200000", "1640995140"), "2024", null, false, EmptyList.INSTANCE, null);
        // Bars run in year order 2021 to 2024. The inline 2022 bar's first floats sum to 1.0 (0.6
        // + 0.1 + 0.3), and so do its second floats (0.5 + 0.5 + 0.0). Its 992 is the largest
        // value, and CollectionsKt.last returns bar2024.
        List graphBars = CollectionsKt.listOf(new SuiviConsoBarData[]{bar2021, new SuiviConsoBarData(UUIDUtils.Companion.newUuid(), CollectionsKt.listOf(new RepartitionBarData[]{new RepartitionBarData("Heure Creuse", null, CollectionsKt.listOf("#FF001A70"), true, 496, 500, 0.6f, 0.5f, 0.6f), new RepartitionBarData("Heure Pleine", null, CollectionsKt.listOf("#FF001A70"), false, 496, 500, 0.1f, 0.5f, 0.6f), new RepartitionBarData("Abonnement", null, CollectionsKt.listOf("#FFF4F4F4"), false, 496, 500, 0.3f, 0.0f, 0.6f)}), repartitionDetails, EmptyList.INSTANCE, false, false, "2022", 992, 992, new Period("1609459200000", "1640995140"), "2022", null, false, EmptyList.INSTANCE, null), bar2023, bar2024});
        // Both doubles are 1000.0, which is above the largest bar value of 992.
        SuiviConsoGraphData graphData = new SuiviConsoGraphData(graphBars, 1000.0d, 1000.0d, otherConsumptionBars);
        // Reuses the 2021 and 2023 objects but builds the 2022 bar again, so it gets a different
        // UUID from the one in graphBars. The tail repeats the one bar2024 instance, so those
        // entries share a UUID, and CollectionsKt.last returns bar2024.
        List monthBars = CollectionsKt.listOf(new SuiviConsoBarData[]{bar2021, new SuiviConsoBarData(UUIDUtils.Companion.newUuid(), CollectionsKt.listOf(new RepartitionBarData[]{new RepartitionBarData("Heure Creuse", null, CollectionsKt.listOf("#FF001A70"), true, 496, 500, 0.6f, 0.5f, 0.6f), new RepartitionBarData("Heure Pleine", null, CollectionsKt.listOf("#FF001A70"), false, 496, 500, 0.1f, 0.5f, 0.6f), new RepartitionBarData("Abonnement", null, CollectionsKt.listOf("#FFF4F4F4"), false, 496, 500, 0.3f, 0.0f, 0.6f)}), repartitionDetails, EmptyList.INSTANCE, false, false, "2022", 992, 992, new Period("1609459200000", "1640995140"), "2022", null, false, EmptyList.INSTANCE, null), bar2023, bar2024, bar2024, bar2024, bar2024, bar2024, bar2024, bar2024, bar2024, bar2024});
        SuiviConsoGraphData monthGraphData = new SuiviConsoGraphData(monthBars, 1000.0d, 1000.0d, otherConsumptionBars);
        // The ui state's defaults, written out: Java cannot call Kotlin's default-argument constructor.
        List timeUnits = CollectionsKt.listOf(new SuiviConsoGraphTimeUnit[]{SuiviConsoGraphTimeUnit.YEAR, SuiviConsoGraphTimeUnit.MONTH});
        // Euros then kWh, the same order in which "Euros" and "kWh" appear in constantStrings.
        List dataUnits = CollectionsKt.listOf(new SuiviConsoGraphDataUnit[]{SuiviConsoGraphDataUnit.EUROS, SuiviConsoGraphDataUnit.KWH});
        // A graph with no bars, both bounds at 0.0, and an empty trailing list.
        SuiviConsoGraphData emptyGraph = new SuiviConsoGraphData(EmptyList.INSTANCE, 0.0d, 0.0d, EmptyList.INSTANCE);
        // When Kotlin function types are implemented from Java, each lambda must return
        // Unit.INSTANCE explicitly.
        Function1<Object, Unit> noOp1 = unit -> Unit.INSTANCE;
        Function0<Unit> noOp0 = () -> Unit.INSTANCE;
        // LinkedHashMap keeps insertion order, so the keys follow the declaration order of
        // SuiviConsoGraphTimeUnit.values(), and each one starts at false.
        Map<SuiviConsoGraphTimeUnit, Boolean> animations = new LinkedHashMap<>();
        for (SuiviConsoGraphTimeUnit timeUnit : SuiviConsoGraphTimeUnit.values()) animations.put(timeUnit, false);
        SuiviConsoGraphTimeUnit suiviConsoGraphTimeUnit = SuiviConsoGraphTimeUnit.YEAR;
        SuiviConsoScreenState suiviConsoScreenState = SuiviConsoScreenState.DATA_LOADED;
        new SuiviConsoUiState(timeUnits, suiviConsoGraphTimeUnit, dataUnits, SuiviConsoGraphDataUnit.EUROS, SuiviConsoBottomSheetState.HIDDEN, null, graphData, noOp1, noOp1, null, null, suiviConsoScreenState, constantStrings, false, null, Boolean.FALSE, false, null, true, true, false, false, GraphFocusedEdge.RIGHT, animations, noOp0, noOp0, noOp0, noOp0);
        SuiviConsoGraphDataUnit suiviConsoGraphDataUnit = SuiviConsoGraphDataUnit.KWH;
        new SuiviConsoUiState(timeUnits, suiviConsoGraphTimeUnit, dataUnits, suiviConsoGraphDataUnit, SuiviConsoBottomSheetState.HIDDEN, null, graphData, noOp1, noOp1, null, null, suiviConsoScreenState, constantStrings, false, null, Boolean.FALSE, false, null, true, true, false, false, GraphFocusedEdge.RIGHT, animations, noOp0, noOp0, noOp0, noOp0);
        SuiviConsoGraphTimeUnit monthTimeUnit = SuiviConsoGraphTimeUnit.MONTH;
        new SuiviConsoUiState(timeUnits, monthTimeUnit, dataUnits, SuiviConsoGraphDataUnit.EUROS, SuiviConsoBottomSheetState.HIDDEN, (SuiviConsoBarData) CollectionsKt.last(monthBars), monthGraphData, noOp1, noOp1, forecastConsumptionData, null, suiviConsoScreenState, constantStrings, false, null, Boolean.TRUE, false, "Mai 2024 - Juin 2025", true, true, false, false, GraphFocusedEdge.RIGHT, animations, noOp0, noOp0, noOp0, noOp0);
        SuiviConsoScreenState errorScreenState = SuiviConsoScreenState.ERROR_DATA_UNAVAILABLE_PERIOD;
        new SuiviConsoUiState(timeUnits, monthTimeUnit, dataUnits, SuiviConsoGraphDataUnit.EUROS, SuiviConsoBottomSheetState.HIDDEN, (SuiviConsoBarData) CollectionsKt.last(graphBars), emptyGraph, noOp1, noOp1, null, null, errorScreenState, constantStrings, false, null, Boolean.TRUE, false, "Mai 2024 - Juin 2025", true, true, false, false, GraphFocusedEdge.RIGHT, animations, noOp0, noOp0, noOp0, noOp0);
        new SuiviConsoUiState(timeUnits, suiviConsoGraphTimeUnit, dataUnits, SuiviConsoGraphDataUnit.EUROS, SuiviConsoBottomSheetState.HIDDEN, (SuiviConsoBarData) CollectionsKt.last(graphBars), emptyGraph, noOp1, noOp1, null, null, errorScreenState, constantStrings, false, null, Boolean.FALSE, false, "2024", false, true, false, false, GraphFocusedEdge.RIGHT, animations, noOp0, noOp0, noOp0, noOp0);
        List whiteColors = CollectionsKt.listOf("#FFFFFFFF");
        // One "Abonnement" bar with an empty string rather than null as its second label, both
        // ints at 10, and floats of 0.5.
        singleBar = CollectionsKt.listOf(new RepartitionBarData("Abonnement", "", whiteColors, false, 10, 10, 0.5f, 0.5f, 0.6f));
        // A graph list with one bar, whose Period is two empty strings and whose label is "Janvier
        // 2024".
        singleBarGraphs = CollectionsKt.listOf(new SuiviConsoBarData(UUIDUtils.Companion.newUuid(), singleBar, repartitionDetails, EmptyList.INSTANCE, false, false, "2024", 10, 10, new Period("", ""), "Janvier 2024", null, false, EmptyList.INSTANCE, null));
        new SuiviConsoBarData(UUIDUtils.Companion.newUuid(), singleBar, repartitionDetails, EmptyList.INSTANCE, false, true, "2024", 10, 10, new Period("", ""), "Janvier 2024", null, false, EmptyList.INSTANCE, null);
        // Eight rows numbered 1 to 8 by the seventh argument: three day colours, each split into
        // Heures Creuses and Heures Pleines, then "Base" on primaryColors and "Abonnement", which
        // are the only two rows with a second int of 0.
        tariffDetails = CollectionsKt.listOf(new RepartitionDetailsSuiviConsoData[]{new RepartitionDetailsSuiviConsoData("Jour rouge", "Heures Creuses", CollectionsKt.listOf("#FFB60000"), true, 70, 22, 1, false, false), new RepartitionDetailsSuiviConsoData("Jour rouge", "Heures Pleines", CollectionsKt.listOf("#FFB60000"), false, 100, 32, 2, false, false), new RepartitionDetailsSuiviConsoData("Jour blanc", "Heures Creuses", CollectionsKt.listOf("#FFB8B8B8"), true, 100, 44, 3, false, false), new RepartitionDetailsSuiviConsoData("Jour blanc", "Heures Pleines", CollectionsKt.listOf("#FFB8B8B8"), false, 120, 28, 4, false, false), new RepartitionDetailsSuiviConsoData("Jour bleu", "Heures Creuses", CollectionsKt.listOf("#FF1057CB"), true, 350, 123, 5, false, false), new RepartitionDetailsSuiviConsoData("Jour bleu", "Heures Pleines", CollectionsKt.listOf("#FF1057CB"), false, 50, 28, 6, false, false), new RepartitionDetailsSuiviConsoData("Base", null, primaryColors, false, 240, 0, 7, false, false), new RepartitionDetailsSuiviConsoData("Abonnement", null, CollectionsKt.listOf("#FFE9F1F9"), false, 240, 0, 8, true, false)});
        // Reuses the "Jour bleu" rows' numbers (350, 123, 5 and 50, 28, 6) and their colour, with
        // the hour label moved first and no sub-label; "Abonnement" keeps number 8 but has 150
        // instead of 240.
        subscriptionDetails = CollectionsKt.listOf(new RepartitionDetailsSuiviConsoData[]{new RepartitionDetailsSuiviConsoData("Heures Creuses", null, CollectionsKt.listOf("#FF1057CB"), true, 350, 123, 5, false, false), new RepartitionDetailsSuiviConsoData("Heures Pleines", null, CollectionsKt.listOf("#FF1057CB"), false, 50, 28, 6, false, false), new RepartitionDetailsSuiviConsoData("Abonnement", null, CollectionsKt.listOf("#FFE9F1F9"), false, 150, 0, 8, true, false)});
    }
}
