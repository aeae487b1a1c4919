/*
 * Gives professional fragments shared lookups that pick which image id to show for a professional
 * from several candidate lists, checked in a fixed priority. findCompanyLogoOrProfileImage returns
 * the id wrapped in ImageSummary, together with whether it is a company logo or a profile picture,
 * while findProjectPicture returns a bare project picture id. Both take the first match in list
 * order and return null when no list holds the professional.
 */
package com.pelvazo.intellibuild.fragments;

import android.support.v4.app.Fragment;

import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogo;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureList;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

/**
 * Base class sharing the find company logo/profile picture and find project
 * picture methods.
 */

public class ProfessionalBaseFragment extends Fragment {

    /**
     * Inner non-static class, so each instance belongs to an enclosing fragment instance. It pairs
     * an image id with its type so callers know which kind of image the id refers to.
     */
    public class ImageSummary {
        private String imageId;
        private IntellibuildUtils.ImageType imageType;

        public ImageSummary(String imageId, IntellibuildUtils.ImageType imageType) {
            this.imageId = imageId;
            this.imageType = imageType;
        }

        public String getImageId() {
            return imageId;
        }

        public IntellibuildUtils.ImageType getImageType() {
            return imageType;
        }
    }

    /**
     * Returns a summary of the first matching image found
     */
    protected ImageSummary findCompanyLogoOrProfileImage(ProfessionalCompanyLogoList matchingLogoList, ProfessionalCompanyLogoList otherLogoList,
                                                         ProfessionalProfilePictureList matchingPictureList, ProfessionalProfilePictureList otherPictureList,
                                                         String professionalId) {
        ImageSummary imageSummary = null;

        // Searches four lists in order (matching logos, matching profile pictures, other logos,
        // other profile pictures) and stops at the first entry whose professional id equals
        // professionalId. So a logo in the matching list beats a picture there, but a matching
        // picture beats any logo in the other list.
        for (int i = 0; i < matchingLogoList.size(); i++) {
            ProfessionalCompanyLogo tempLogo = matchingLogoList.get(i);
            if (tempLogo.getProfessionalId().equals(professionalId)) {
                imageSummary = new ImageSummary(tempLogo.getId(), IntellibuildUtils.ImageType.companyLogo);
                break;
            }
        }

        if (imageSummary == null) {
            for (int i = 0; i < matchingPictureList.size(); i++) {
                ProfessionalProfilePicture tempPicture = matchingPictureList.get(i);
                if (tempPicture.getProfessionalId().equals(professionalId)) {
                    imageSummary = new ImageSummary(tempPicture.getId(), IntellibuildUtils.ImageType.profilePicture);
                    break;
                }
            }

            if (imageSummary == null) {
                for (int i = 0; i < otherLogoList.size(); i++) {
                    ProfessionalCompanyLogo tempLogo = otherLogoList.get(i);
                    if (tempLogo.getProfessionalId().equals(professionalId)) {
                        imageSummary = new ImageSummary(tempLogo.getId(), IntellibuildUtils.ImageType.companyLogo);
                        break;
                    }
                }

                if (imageSummary == null) {
                    for (int i = 0; i < otherPictureList.size(); i++) {
                        ProfessionalProfilePicture tempPicture = otherPictureList.get(i);
                        if (tempPicture.getProfessionalId().equals(professionalId)) {
                            imageSummary = new ImageSummary(tempPicture.getId(), IntellibuildUtils.ImageType.profilePicture);
                            break;
                        }
                    }
                }
            }
        }

        return imageSummary;
    }

    /**
     * Prefers matchingList and falls back to allList only when no entry there belongs to the
     * professional. Ids are compared as numbers here, unlike the string equals used for logos and
     * profile pictures.
     */
    protected String findProjectPicture(ProfessionalProjectPictureList matchingList, ProfessionalProjectPictureList allList, long professionalId) {
        String projectPictureId = null;

        for (int i = 0; i < matchingList.size(); i++) {
            ProfessionalProjectPicture tempPicture = matchingList.get(i);
            if (tempPicture.getProfessionalId() == professionalId) {
                projectPictureId = tempPicture.getId();
                break;
            }
        }

        if (projectPictureId == null) {
            for (int i = 0; i < allList.size(); i++) {
                ProfessionalProjectPicture tempPicture = allList.get(i);
                if (tempPicture.getProfessionalId() == professionalId) {
                    projectPictureId = tempPicture.getId();
                    break;
                }
            }
        }

        return projectPictureId;
    }
}
