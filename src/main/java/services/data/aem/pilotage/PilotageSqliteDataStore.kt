/*
 * Stores the pilotage screen content as a single database row and rebuilds it into domain
 * entities. getPilotageInfo reads that row and wraps the mapped PilotageInfoEntity in a one-shot
 * Flow. savePilotageInfo replaces whatever row exists inside a transaction. The slider and article
 * lists travel inside the row itself, and the two methods share only the CmsDatabase passed to the
 * constructor.
 */
package services.data.aem.pilotage

import domains.pilotage.entities.PilotageArticleEntity
import domains.pilotage.entities.PilotageInfoEntity
import domains.pilotage.entities.PilotageSliderEntity
import domains.pilotage.spi.PilotageDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import services.data.aem.CmsDatabase
import services.data.aem.PilotageDB

/**
 * Keeps no cached state, so every call goes straight to the database and sees the latest committed
 * save.
 */
class PilotageSqliteDataStore(val database: CmsDatabase):PilotageDataStore {

    override fun getPilotageInfo(): Flow<PilotageInfoEntity> {
        val pilotageQueries = database.pilotageQueries

        // The query runs when this method is called, not when the flow is collected, so a
        // collector gets the row as it was at call time; executeAsOneOrNull throws if the table
        // holds more than one row.
        return pilotageQueries.selectAll()
            .executeAsOneOrNull()?.let{ mainData->
                flow {
                    // Stored slider and article records are mapped one to one into their entity
                    // types, keeping list order.
                    val pilotageEntity = PilotageInfoEntity(
                        mainData.pilotageMainTitle,
                        mainData.urlDashboardWebview,
                        mainData.urlOnBoarding,
                        mainData.urlExitOnBoarding,
                        mainData.connectEquipmentsButtonLabel,
                        mainData.connectEquipmentsSecondaryTitle,
                        mainData.connectEquipmentsSecondaryDescription,
                        mainData.menuEquipmentLabel,
                    mainData.bottomSheetTitle,
                    mainData.urlWebviewBottomSheetFirstItem,
                    mainData.urlWebviewExitBottomSheetFirstItem,
                    mainData.bottomSheetFirstItemLabel,
                    mainData.urlWebviewBottomSheetSecondItem,
                    mainData.urlWebviewExitBottomSheetSecondItem,
                    mainData.bottomSheetSecondItemLabel,
                    mainData.urlWebviewBottomSheetThirdItem,
                    mainData.urlWebviewExitBottomSheetThirdItem,
                    mainData.bottomSheetThirdItemLabel,
                        mainData.slidersList.map { PilotageSliderEntity(it.slideNumber,it.image,it.title,it.content) },
                        mainData.articlesList.map { PilotageArticleEntity(it.articleNumber,it.image,it.content,it.buttonLabel,it.buttonUrl) }

                    )
                    // Emits exactly one value; with no stored row the method returns emptyFlow
                    // instead, which completes without emitting.
                    emit(pilotageEntity)
                }
            }?: emptyFlow()
    }


    override fun savePilotageInfo(pilotageInfoEntity: PilotageInfoEntity) {
        // Delete and insert share one transaction, so a failed insert rolls the delete back and
        // the single-row layout that getPilotageInfo expects is kept.
        database.pilotageQueries.transaction {
            database.pilotageQueries.deleteAll();
            // Null slider and article fields are written as empty strings, so after a round trip
            // they read back as empty rather than null.
            database.pilotageQueries.save(
                PilotageDB(
                pilotageInfoEntity.connectEquipmentMainTitle,
                pilotageInfoEntity.urlDashboardWebview,
                pilotageInfoEntity.urlOnBoarding,
                pilotageInfoEntity.urlExitOnBoarding,
                pilotageInfoEntity.connectEquipmentsButtonLabel,
                pilotageInfoEntity.connectEquipmentsSecondaryTitle,
                pilotageInfoEntity.connectEquipmentsSecondaryDescription,
                pilotageInfoEntity.pilotageMainTitle,
                pilotageInfoEntity.bottomSheetTitle,
                pilotageInfoEntity.urlWebviewBottomSheetFirstItem,
                pilotageInfoEntity.urlWebviewExitBottomSheetFirstItem,
                pilotageInfoEntity.bottomSheetFirstItemLabel,
                pilotageInfoEntity.urlWebviewBottomSheetSecondItem,
                pilotageInfoEntity.urlWebviewExitBottomSheetSecondItem,
                pilotageInfoEntity.bottomSheetSecondItemLabel,
                pilotageInfoEntity.urlWebviewBottomSheetThirdItem,
                pilotageInfoEntity.urlWebviewExitBottomSheetThirdItem,
                pilotageInfoEntity.bottomSheetThirdItemLabel,
                pilotageInfoEntity.slidersList.map { PilotageSliderContent(it.slideNumber?:"",it.image?:"",it.title?:"",it.content?:"") },
                pilotageInfoEntity.articlesList.map { PilotageArticleContent(it.articleNumber?:"",it.image?:"",it.content?:"",it.buttonLabel?:"",it.buttonUrl?:"") }
                )
            )
        }

    }


}
