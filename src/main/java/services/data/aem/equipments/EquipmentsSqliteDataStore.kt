/*
 * Keeps one equipment info record in the SQLDelight CMS database and hands it back to the domain
 * layer. Both directions go through equipmentQueries. saveEquipments deletes and then inserts
 * inside a single transaction, turning the domain slide and article lists into
 * EquipmentSliderContent and EquipmentArticleContent lists. getEquipments copies the stored row's
 * fields and lists into a new EquipmentInfoEntity and emits it once from a cold flow. When no row
 * is stored, it returns an empty flow.
 */
package services.data.aem.equipments

import domains.pilotage.entities.EquipmentArticleEntity
import domains.pilotage.entities.EquipmentInfoEntity
import domains.pilotage.entities.EquipmentSliderEntity
import domains.pilotage.spi.EquipmentsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import services.data.aem.CmsDatabase
import services.data.aem.EquipmentDB

class EquipmentsSqliteDataStore(
    private val database: CmsDatabase
) : EquipmentsDataStore {
    /**
     * Because the query runs when this method is called, not when the flow is collected, a
     * collector sees the row as it was at call time. A save made afterwards is not reflected.
     * selectEquipment must yield at most one row, since executeAsOneOrNull throws when there are
     * more.
     */
    override fun getEquipments(): Flow<EquipmentInfoEntity> {
        // The stored row is read once, before the flow is built
        return database.equipmentQueries.selectEquipment().executeAsOneOrNull()?.let { db ->
            flow {
                // Slides are copied field by field. A value saved as null comes back as "". For
                // example, a slide saved with title = null reads back with title "".
                val listSlice = mutableListOf<EquipmentSliderEntity>()
                db.slidersList.forEach {
                    listSlice.add(
                        element = EquipmentSliderEntity(
                            slideNumber = it.slideNumber,
                            image = it.image,
                            title = it.title,
                            content = it.content
                        )
                    )
                }
                // Articles follow the same copy rule as slides, for all five of their fields.
                val listArticle = mutableListOf<EquipmentArticleEntity>()
                db.articlesList.forEach {
                    listArticle.add(
                        element = EquipmentArticleEntity(
                            articleNumber = it.articleNumber,
                            image = it.image,
                            content = it.content,
                            buttonLabel = it.buttonLabel,
                            buttonUrl = it.buttonUrl
                        )
                    )
                }
                // The top-level fields pass straight through from the row, and only the two lists
                // are rebuilt.
                val equipment = EquipmentInfoEntity(
                    connectEquipmentsMainTitle = db.connectEquipmentsMainTitle,
                    urlDashboardWebview = db.urlDashboardWebview,
                    urlOnBoarding = db.urlOnBoarding,
                    urlExitOnBoarding = db.urlExitOnBoarding,
                    urlOffOnBoarding = db.urlOffOnBoarding,
                    connectEquipmentsButtonLabel = db.connectEquipmentsButtonLabel,
                    connectEquipmentsSecondaryTitle = db.connectEquipmentsSecondaryTitle,
                    connectEquipmentsSecondaryDescription = db.connectEquipmentsSecondaryDescription,
                    menuEquipmentLabel = db.menuEquipmentLabel,
                    bottomSheetTitle = db.bottomSheetTitle,
                    urlWebviewBottomSheetFirstItem = db.urlWebviewBottomSheetFirstItem,
                    urlWebviewExitBottomSheetFirstItem = db.urlWebviewExitBottomSheetFirstItem,
                    bottomSheetFirstItemLabel = db.bottomSheetFirstItemLabel,
                    urlWebviewBottomSheetSecondItem = db.urlWebviewBottomSheetSecondItem,
                    urlWebviewExitBottomSheetSecondItem = db.urlWebviewExitBottomSheetSecondItem,
                    bottomSheetSecondItemLabel = db.bottomSheetSecondItemLabel,
                    urlWebviewBottomSheetThirdItem = db.urlWebviewBottomSheetThirdItem,
                    urlWebviewExitBottomSheetThirdItem = db.urlWebviewExitBottomSheetThirdItem,
                    bottomSheetThirdItemLabel = db.bottomSheetThirdItemLabel,
                    slidersList = listSlice,
                    articlesList = listArticle
                )
                // This is the only emission, so collectors get exactly one value and then
                // completion.
                emit(equipment)
            }
        } ?: emptyFlow()
    }

    /**
     * The whole replace runs in one transaction, so if building or inserting the new row throws,
     * the delete is rolled back and the previous row stays readable.
     */
    override fun saveEquipments(equipments: EquipmentInfoEntity) {
        val queries = database.equipmentQueries
        queries.transaction {
            // Replaces the stored row with the given one
            queries.deleteEquipment()
            // Domain slide fields may be null, but the stored slide class has non-null fields, so
            // null becomes "". For example, slideNumber = null with title = "Intro" is stored as
            // slideNumber "" and title "Intro".
            val listSlices = mutableListOf<EquipmentSliderContent>()
            equipments.slidersList.forEach {
                listSlices.add(
                    element = EquipmentSliderContent(
                        slideNumber = it.slideNumber ?: "",
                        image = it.image ?: "",
                        title = it.title ?: "",
                        content = it.content ?: ""
                    )
                )
            }
            // Article fields get the same null-to-empty rule as slides, applied to all five of
            // them.
            val listArticles = mutableListOf<EquipmentArticleContent>()
            equipments.articlesList.forEach {
                listArticles.add(
                    element = EquipmentArticleContent(
                        articleNumber = it.articleNumber ?: "",
                        image = it.image ?: "",
                        content = it.content ?: "",
                        buttonLabel = it.buttonLabel ?: "",
                        buttonUrl = it.buttonUrl ?: ""
                    )
                )
            }
            // Top-level fields are passed as they are, with no empty-string default like the list
            // items get, so their nullability is set by EquipmentDB.
            queries.insertEquipment(
                EquipmentDB(
                    connectEquipmentsMainTitle = equipments.connectEquipmentsMainTitle,
                    urlDashboardWebview = equipments.urlDashboardWebview,
                    urlOnBoarding = equipments.urlOnBoarding,
                    urlExitOnBoarding = equipments.urlExitOnBoarding,
                    urlOffOnBoarding = equipments.urlOffOnBoarding,
                    connectEquipmentsButtonLabel = equipments.connectEquipmentsButtonLabel,
                    connectEquipmentsSecondaryTitle = equipments.connectEquipmentsSecondaryTitle,
                    connectEquipmentsSecondaryDescription = equipments.connectEquipmentsSecondaryDescription,
                    menuEquipmentLabel = equipments.menuEquipmentLabel,
                    bottomSheetTitle = equipments.bottomSheetTitle,
                    urlWebviewBottomSheetFirstItem = equipments.urlWebviewBottomSheetFirstItem,
                    urlWebviewExitBottomSheetFirstItem = equipments.urlWebviewExitBottomSheetFirstItem,
                    bottomSheetFirstItemLabel = equipments.bottomSheetFirstItemLabel,
                    urlWebviewBottomSheetSecondItem = equipments.urlWebviewBottomSheetSecondItem,
                    urlWebviewExitBottomSheetSecondItem = equipments.urlWebviewExitBottomSheetSecondItem,
                    bottomSheetSecondItemLabel = equipments.bottomSheetSecondItemLabel,
                    urlWebviewBottomSheetThirdItem = equipments.urlWebviewBottomSheetThirdItem,
                    urlWebviewExitBottomSheetThirdItem = equipments.urlWebviewExitBottomSheetThirdItem,
                    bottomSheetThirdItemLabel = equipments.bottomSheetThirdItemLabel,
                    slidersList = listSlices,
                    articlesList = listArticles
                )
            )
        }
    }
}
