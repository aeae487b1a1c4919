/*
 * Holds one ProfessionalProjectPicture row: the owning professional's numeric id plus a file's
 * name, path, type, size, main flag and orientation. It matches ProfessionalProfilePicture field
 * for field, except that ProfessionalId is a long defaulting to -1. The accessors carry
 * @JsonIgnore, so the annotated fields set the JSON keys.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value="ProfessionalProjectPicture", idIsAutoIncrement=false)
public class ProfessionalProjectPicture extends BaseBusinessObject {
		/**
		 * -1 means no professional has been set. Factory queries compare this column with a
		 * %d-formatted number.
		 */
		@DbInformation("ProfessionalId")
		@JsonProperty("ProfessionalId")
		private long professionalId = -1;
		@JsonIgnore
		public long getProfessionalId() {
			return professionalId;
		}
		@JsonIgnore
		public void setProfessionalId(long professionalId) {
			this.professionalId = professionalId;
		}
		
		@DbInformation("filename")
		@JsonProperty("filename")
		String filename;
		@DbInformation("filepath")
		@JsonProperty("filepath")
		String filepath;
		@DbInformation("filetype")
		@JsonProperty("filetype")
		String filetype;
		@DbInformation("filesize")
		@JsonProperty("filesize")
		String filesize;
		/**
		 * Stored as 0 or non-zero. ProfessionalProjectPictureFactory filters it with IsMain = %d.
		 */
		@DbInformation("IsMain")
		@JsonProperty("IsMain")
		int isMain;
		/**
		 * Stored as given, with no range check here.
		 */
		@DbInformation("orientation")
		@JsonProperty("orientation")
		int orientation;
		
		@JsonIgnore
		public String getFilename() {
			return filename;
		}
		@JsonIgnore
		public void setFilename(String filename) {
			this.filename = filename;
		}

		@JsonIgnore
		public String getFilepath() {
			return filepath;
		}
		@JsonIgnore
		public void setFilepath(String filepath) {
			this.filepath = filepath;
		}
		@JsonIgnore
		public String getFiletype() {
			return filetype;
		}
		@JsonIgnore
		public void setFiletype(String filetype) {
			this.filetype = filetype;
		}

		@JsonIgnore
		public String getFilesize() {
			return filesize;
		}
		@JsonIgnore
		public void setFilesize(String filesize) {
			this.filesize = filesize;
		}

		/**
		 * Any non-zero stored value reads as true.
		 */
		@JsonIgnore
		public boolean getIsMain() {
			return isMain != 0;
		}
		/**
		 * Stores exactly 1 or 0, so a value written here matches an IsMain = 1 or IsMain = 0
		 * filter.
		 */
		@JsonIgnore
		public void setIsMain(boolean isMain) {
			this.isMain = isMain ? 1 : 0;
		}

		@JsonIgnore
		public int getOrientation() {
			return orientation;
		}
		@JsonIgnore
		public void setOrientation(int orientation) {
			this.orientation = orientation;
		}

		/**
		 * Returns true, like ProfessionalProfilePicture and unlike ProfessionalProject.
		 */
		@Override
		@JsonIgnore
		public boolean idIsGuid() {
			return true;
		}

		@Override
		public String getNameText() {
			return null;
		}

		@Override
		public String getSummaryText() {
			return null;
		}

		@Override
		@JsonIgnore
		public String getDetailText() {
			return "";
		}
		
	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}
}
