/*
 * Turns a detailed profile into display calls on the fragment for an energy-balance profile
 * screen. bind stores the profile, loadHousing fills the housing section fields, and refresh
 * pushes each section to the fragment. loadHousing swaps any missing sub-object for an empty
 * default, so the show methods can read these fields without null checks. setProfile must run
 * before refresh for general and housing information to appear, since both return early while
 * profile is null. The electric vehicle section is drawn only after
 * setElectricVehicleEnabled(true).
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.Housing;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco13;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco15;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco32;
import com.zalvonex.edfetmoi.presentation.common.EDFTransco;

public class ProfilEquilibrePresenter {
	public final ProfilEquilibreFragment fragment;
	public DetailedProfileEntity detailedProfile;
	/**
	 * Stays null until setProfile is called; showGeneralInformation and showHousingInformation do
	 * nothing while it is null.
	 */
	public ProfileEntity profile = null;
	public Housing.HousingEntity housing;
	public Housing.Apartment apartment;
	public Housing.Equipment equipment;
	public Housing.AudioEquipment audioEquipment;
	public Housing.CookingEquipment cookingEquipment;
	public Housing.ElecEquipment elecEquipment;
	public Housing.OtherEquipment otherEquipment;
	public Housing.SanitoryHotWater sanitaryHotWater;
	public Housing.LifeStyle lifeStyle;
	public Housing.Restoration restoration;
	public Housing.ElectricVehicle electricVehicle;
	/**
	 * Starts false, so refresh skips the electric vehicle section and updateIconGroups keeps
	 * groups B and C unless it is switched on.
	 */
	public Boolean electricVehicleEnabled = Boolean.FALSE;

	public ProfilEquilibrePresenter(ProfilEquilibreFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * detailedProfile must be set first because it is dereferenced directly. Each missing section
	 * is replaced by a fresh empty object, which is not attached back to the profile, so later
	 * getters return null rather than the fields being null.
	 */
	public final void loadHousing() {
		housing = (detailedProfile.getHousing() != null) ? detailedProfile.getHousing() : new Housing.HousingEntity();
		apartment = (housing.getApartment() != null) ? housing.getApartment() : new Housing.Apartment();
		equipment = (housing.getEquipment() != null) ? housing.getEquipment() : new Housing.Equipment();
		audioEquipment = (equipment.getAudioEquipment() != null) ? equipment.getAudioEquipment() : new Housing.AudioEquipment();
		cookingEquipment = (equipment.getCookingEquipment() != null) ? equipment.getCookingEquipment() : new Housing.CookingEquipment();
		elecEquipment = (equipment.getElecEquipment() != null) ? equipment.getElecEquipment() : new Housing.ElecEquipment();
		otherEquipment = (equipment.getOtherEquipment() != null) ? equipment.getOtherEquipment() : new Housing.OtherEquipment();
		sanitaryHotWater = (equipment.getSanitoryHotWater() != null) ? equipment.getSanitoryHotWater() : new Housing.SanitoryHotWater();
		lifeStyle = (housing.getLifeStyle() != null) ? housing.getLifeStyle() : new Housing.LifeStyle();
		restoration = (housing.getRestoration() != null) ? housing.getRestoration() : new Housing.Restoration();
		// Only the first vehicle in the list is used; a null or empty list gives a blank vehicle,
		// whose null hasElectricVehicle makes showElectricVehicle draw nothing.
		electricVehicle = (housing.getElectricVehicles() != null && !housing.getElectricVehicles().isEmpty()) ? housing.getElectricVehicles().get(0) : new Housing.ElectricVehicle();
	}

	public boolean isElectricVehicleEnabled() {
		return electricVehicleEnabled;
	}

	/**
	 * The icon count is read once, before any reset, so after resetIcons the local count is still
	 * 0 and all three groups get hidden. Worked thresholds: 3 icons hides A, B and C; 7 hides B
	 * and C; 10 hides C; 13 or more hides none by count, though an enabled electric vehicle still
	 * hides B and C.
	 */
	public final void updateIconGroups() {
		final int currentIconCount = fragment.getIconCount();
		if (currentIconCount == 0) {
			fragment.resetIcons();
		}
		if (isElectricVehicleEnabled()) {
			fragment.hideIconsGroupB();
			fragment.hideIconsGroupC();
		}

		//Hide the groups if number of displayed icons is low
		if (currentIconCount < 5) {
			fragment.hideIconsGroupA();
			fragment.hideIconsGroupB();
			fragment.hideIconsGroupC();
		} else if (currentIconCount < 9) {
			fragment.hideIconsGroupB();
			fragment.hideIconsGroupC();
		} else if (currentIconCount < 13) {
			fragment.hideIconsGroupC();
		}
	}

	/**
	 * loadHousing must run before refresh, because every show method reads the section fields it
	 * fills.
	 */
	public void bind(DetailedProfileEntity detailedProfile) {
		this.detailedProfile = detailedProfile;
		loadHousing();
		refresh();
	}

	public void setProfile(ProfileEntity profile) {
		this.profile = profile;
	}

	public void setElectricVehicleEnabled(Boolean isEvEnabled) {
		this.electricVehicleEnabled = isEvEnabled;
	}

	/**
	 * A null fill rate draws nothing. Examples: 60 gives incomplete true and type 2; 90 gives
	 * incomplete false and type 2; 100 gives incomplete false and type 1.
	 */
	public final void showFillRate() {
		Integer fillRate = detailedProfile.getFillRate();
		if (fillRate != null) {
			boolean isIncomplete = fillRate < 85;
			// 1 when the profile is complete, 2 otherwise
			int progressType = 2;
			if (fillRate == 100) {
				progressType = 1;
			}
			fragment.updateProgress(fillRate, progressType, isIncomplete);
		}
	}

	public final void showGeneralInformation() {
		if (profile != null) {
			final String housingType = profile.getHousingType();
			final String occupationType = profile.getOccupationType();
			// Surface is a primitive double, so it is formatted below even when the occupation or
			// housing type is missing and nothing is shown.
			final double surface = profile.getSurfaceInSqMeter();
			String result;
			// A whole surface such as 45.0 prints as "45" in the app locale; 45.5 prints as "45,5"
			// with a comma. Infinity is excluded here because floor(Infinity) equals Infinity, and
			// it falls through to the else branch.
			if ((surface == Math.floor(surface)) && !Double.isInfinite(surface)) {
				// has no fractional values for integer property
				result = String.format(GlobalConstants.LOCALE, "%.0f", surface);
			} else {
				// has fractional part
				result = Double.toString(surface).replace(".", ",");
			}
			// Both keys are needed; each is mapped to a display label through its transco table
			// before being passed to the fragment.
			if (!StringUtils.isEmpty(occupationType) && !StringUtils.isEmpty(housingType)) {
				final String housingTypeLibelle = EnumUtils.getLabelFromKey(Transco13.Companion, housingType);
				final String occupationTypeLibelle = EnumUtils.getLabelFromKey(Transco15.Companion, occupationType);
				fragment.setGeneralInformation(occupationTypeLibelle, housingTypeLibelle, result);
			}
		}
	}

	/**
	 * Shown only when both the living-room temperature and the weekend absence type are present;
	 * the absence key is translated to a label first.
	 */
	public final void showTemperature() {
		final Double tempInLivingRooms = lifeStyle.getTempInLivingRooms();
		final String weekEndAbsenceType = lifeStyle.getWeekEndAbsenceType();
		if ((tempInLivingRooms != null) && (weekEndAbsenceType != null)) {
			final String weekEndAbsenceTypeLibelle = EnumUtils.getLabelFromKey(Transco32.Companion, weekEndAbsenceType);
			fragment.setTemperature(tempInLivingRooms, weekEndAbsenceTypeLibelle);
		}
	}

	public final void showHousingInformation() {
		if (profile != null) {
			final String locationType = apartment.getHousingLocationType();
			final String luminosity = housing.getLuminosity();
			final Boolean isRoofFixed = restoration.isArrangedRoofRestored();
			final Boolean isFacadeFixed = restoration.isWallRestored();
			final Boolean isWallFixed = restoration.isExtWallRestored();
			final Boolean isShutterFixed = restoration.isWindowRestored();
			String isDoubleGlazingLibelle = "";
			final String housingType = profile.getHousingType();
			// "Yes" when any of the four restoration flags is true. "No" only when all four are
			// explicitly false. Any mix of false and null, or all null, leaves the label empty,
			// which then fails validation below.
			if (Boolean.TRUE.equals(isRoofFixed) || Boolean.TRUE.equals(isWallFixed) || Boolean.TRUE.equals(isFacadeFixed) || Boolean.TRUE.equals(isShutterFixed)) {
				isDoubleGlazingLibelle = ToothpickUtils.getResources().getString(R.string.common_yes);
			} else if (Boolean.FALSE.equals(isRoofFixed) && Boolean.FALSE.equals(isWallFixed) && Boolean.FALSE.equals(isFacadeFixed) && Boolean.FALSE.equals(isShutterFixed)) {
				isDoubleGlazingLibelle = ToothpickUtils.getResources().getString(R.string.common_no);
			}

			boolean isValid = false;
			// An apartment also needs a location type; a house needs only luminosity and the
			// restoration label. Any other housing type leaves isValid false, so nothing is sent.
			if (Transco13.APPARTEMENT.getKey().equals(housingType)) {
				isValid = !StringUtils.isEmpty(housingType) && !StringUtils.isEmpty(luminosity)
						&& !StringUtils.isEmpty(isDoubleGlazingLibelle) && !StringUtils.isEmpty(locationType);
			} else if (Transco13.MAISON.getKey().equals(housingType)) {
				isValid = !StringUtils.isEmpty(luminosity)
						&& !StringUtils.isEmpty(isDoubleGlazingLibelle);
			}

			if (isValid) {
				fragment.setHousingInformation(locationType, luminosity, isDoubleGlazingLibelle, housingType);
			}
		}
	}

	/**
	 * Maps each recorded equipment to a pictogram index and only ever shows pictograms, never
	 * hides them. Unknown or null values add nothing.
	 */
	public final void showEquipmentIcons() {
		String light = equipment.getLightingType();
		if (light != null) {
			switch (light) {
				case "Classique":
					fragment.showPictogram(0);
					break;
				case "FluoCompact":
					fragment.showPictogram(1);
					break;
				// A mixed lighting value shows both the classic (0) and compact (1) pictograms.
				case "Mixte":
					fragment.showPictogram(0);
					fragment.showPictogram(1);
					break;
				default: {
					break;
				}
			}
		}

		String sanitaryHotWaterPractice = sanitaryHotWater.getSanitaryHotWaterPractice();
		if (sanitaryHotWaterPractice != null) {
			// The switch compares against the full stored strings, key plus French label. Any
			// other wording matches no case and shows no pictogram.
			switch (sanitaryHotWaterPractice) {
				case "Bains : Plutôt des bains":
					fragment.showPictogram(5);
					break;
				case "Douches : Plutôt des douches":
					fragment.showPictogram(3);
					break;
				// Showers with some baths shows both the shower (3) and bath (5) pictograms.
				case "DouchesEtBains : Des douches et quelques bains":
					fragment.showPictogram(3);
					fragment.showPictogram(5);
					break;
				default: {
					break;
				}
			}
		}

		// A count of at least 1 shows the pictogram; null or 0 shows nothing. The same rule
		// applies to every counted appliance below.
		if ((cookingEquipment.getIronPlateNumber() != null) && (cookingEquipment.getIronPlateNumber() >= 1)) {
			fragment.showPictogram(6);
		}
		if ((cookingEquipment.getCeramicGlassPlateNumber() != null) && (cookingEquipment.getCeramicGlassPlateNumber() >= 1)) {
			fragment.showPictogram(7);
		}
		if ((cookingEquipment.getInductionPlateNumber() != null) && (cookingEquipment.getInductionPlateNumber() >= 1)) {
			fragment.showPictogram(8);
		}
		if ((cookingEquipment.getGasPlateNumber() != null) && (cookingEquipment.getGasPlateNumber() >= 1)) {
			fragment.showPictogram(9);
		}
		if ((cookingEquipment.getElectricAndGasPlateNumber() != null) && (cookingEquipment.getElectricAndGasPlateNumber() >= 1)) {
			fragment.showPictogram(10);
		}
		if ((cookingEquipment.getElectricOvenNumber() != null) && (cookingEquipment.getElectricOvenNumber() >= 1)) {
			fragment.showPictogram(11);
		}
		if ((cookingEquipment.getMiniOvenNumber() != null) && (cookingEquipment.getMiniOvenNumber() >= 1)) {
			fragment.showPictogram(12);
		}
		if ((cookingEquipment.getGasOvenNumber() != null) && (cookingEquipment.getGasOvenNumber() >= 1)) {
			fragment.showPictogram(13);
		}
		if ((cookingEquipment.getMicroWaveNumber() != null) && (cookingEquipment.getMicroWaveNumber() >= 1)) {
			fragment.showPictogram(14);
		}

		final Integer fridge = elecEquipment.getFridgeNumber();
		final Integer fridgeFreezer = elecEquipment.getFridgeFreezerNumber();
		final Integer usFridge = elecEquipment.getAmericanFridgeFreezerNumber();
		final Integer freezer = elecEquipment.getFreezerNumber();
		final Integer dishWasher = elecEquipment.getDishwasherNumber();
		final Integer washMachine = elecEquipment.getWasherNumber();
		final Integer dryer = elecEquipment.getDryerNumber();
		final Integer smallElecEquipmentsNumber = elecEquipment.getSmallElecEquipmentsNumber();

		// These counts use > 0, which is equivalent to >= 1 for integers.
		if (fridge != null && fridge > 0) {
			fragment.showPictogram(15);
		}
		if (fridgeFreezer != null && fridgeFreezer > 0) {
			fragment.showPictogram(16);
		}
		if (usFridge != null && usFridge > 0) {
			fragment.showPictogram(17);
		}
		if (freezer != null && freezer > 0) {
			fragment.showPictogram(18);
		}
		if (dishWasher != null && dishWasher > 0) {
			fragment.showPictogram(19);
		}
		if (washMachine != null && washMachine > 0) {
			fragment.showPictogram(20);
		}
		if (dryer != null && dryer > 0) {
			fragment.showPictogram(21);
		}
		if (smallElecEquipmentsNumber != null && smallElecEquipmentsNumber > 0) {
			fragment.showPictogram(22);
		}
		final Integer tv = audioEquipment.getTvNumber();
		final Integer computer = audioEquipment.getPcNumber();
		final Integer otherAudio = audioEquipment.getOtherAudioEquipmentsNumber();
		if (tv != null && tv > 0) {
			fragment.showPictogram(23);
		}
		if (computer != null && computer > 0) {
			fragment.showPictogram(24);
		}
		if (otherAudio != null && otherAudio > 0) {
			fragment.showPictogram(25);
		}
		if ((otherEquipment.getWineCellarNumber() != null) && (otherEquipment.getWineCellarNumber() >= 1)) {
			fragment.showPictogram(26);
		}
		if ((otherEquipment.getAquariumNumber() != null) && (otherEquipment.getAquariumNumber() >= 1)) {
			fragment.showPictogram(27);
		}
		// Runs last so the fragment's icon count includes every pictogram just shown.
		updateIconGroups();
	}

	/**
	 * A vehicle whose hasElectricVehicle is null draws nothing. False sends blanks. True sends
	 * full details only when brand, model, mileage and house charge are all present, and otherwise
	 * sends blanks.
	 */
	public final void showElectricVehicle() {
		if (electricVehicle == null) return;
		Boolean hasElectricVehicle = electricVehicle.getHasElectricVehicle();

		if (hasElectricVehicle == null) {
			return;
		}

		if (hasElectricVehicle) {
			String brand = "";
			// A null brand or model key leaves the label empty; the labels are resolved with the
			// fragment's context.
			if (electricVehicle.getBrand() != null) {
				brand = EDFTransco.getBrandLabel(electricVehicle.getBrand(), fragment.getContext());
			}

			String model = "";
			if (electricVehicle.getModel() != null) {
				model = EDFTransco.getModelLabel(electricVehicle.getModel(), fragment.getContext());
			}

			Integer mileage = electricVehicle.getMileageNumber();
			Double houseCharge = electricVehicle.getHouseCharge();

			// An empty label returned by the transco lookup also counts as missing, so one
			// unresolved brand or model blanks the whole section.
			if (!brand.equals("") && !model.equals("") && mileage != null && houseCharge != null) {
				fragment.setElectricVehicleInformation(hasElectricVehicle, brand, model, mileage, houseCharge);
			} else {
				fragment.setElectricVehicleInformation(hasElectricVehicle, "", "", null, null);
			}
		} else {
			fragment.setElectricVehicleInformation(hasElectricVehicle, "", "", null, null);
		}
	}

	/**
	 * Draws the sections in a fixed order, then calls showSummaryCards last, after every section
	 * has been pushed.
	 */
	public final void refresh() {
		showFillRate();
		showGeneralInformation();
		showHousingInformation();
		showTemperature();
		showEquipmentIcons();
		if (isElectricVehicleEnabled()) {
			showElectricVehicle();
		}
		fragment.showSummaryCards();
	}
}
