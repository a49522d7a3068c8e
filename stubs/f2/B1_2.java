// Stand-in for an upload component of the measurement service.
package f2;

public class B1_2 extends UploadComponent {

    public B1_2(L1_2 uploader) {
        super(uploader);
    }
}
