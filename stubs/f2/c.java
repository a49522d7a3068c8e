// Stand-in for an upload component of the measurement service.
package f2;

public class c extends UploadComponent {

    public c(L1_2 uploader) {
        super(uploader);
    }
}
